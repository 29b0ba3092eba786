/*
 * UserProfile holds a user's nickname, name, locale, user id and session key, and moves them to
 * and from JSON through readJson and writeJson. Before writing, writeJson calls resolveSessionKey.
 * That method compares a stored static long with one derived from a reflectively invoked method,
 * then either copies a stored Object[] holder or fetches a new one through a context-based helper
 * and stores it back. Each reflective member is first looked up in ReflectionCache by integer id
 * and resolved by name only on a miss. The static counters recentIndex, lastIndex and pendingIndex
 * are shared by all instances and updated by nearly every method.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Mutable value type whose five String fields drive JSON output, equality and hashing alike.
 */
public final class UserProfile implements JsonEntity {

    public String nickname;

    public String name;

    public String locale;

    private String userId;

    /**
     * Filled by readJson, but writeJson emits the result of resolveSessionKey rather than reading
     * this field directly.
     */
    String sessionKey;

    /**
     * Each assignment to these counters takes the form (other counter + constant) % 128, so they
     * stay in 0..127; the parity of the sum picks branches in several methods.
     */
    private static int recentIndex = 0;
    private static int pendingIndex = 0;
    /**
     * Source tables for decodeMemberName (A), decodeClassName (B) and decodeLiteral (C).
     */
    private static final byte[] textBytesA = {};
    private static final byte[] textBytesB = {};
    private static final byte[] textBytesC = {};
    /**
     * XORed with a fixed constant to seed CharPermuter.permute, and passed unchanged as the third
     * argument of every per-character call in decryptPayload.
     */
    private static long keyMask = 984320875083498547L;
    private static int baseIndex = 1;
    private static final int textSeed = 221;
    private static int lastIndex = 1;
    private static final int textOffset = 82;
    private static final int textShift = 56;

    // Decodes an obfuscated char payload into out[0], using reflectively resolved helpers
    private static void decryptPayload(char[] cs, int transform, Object[] out) {
        try {
            int parity = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            // The permuted array's first four characters form a key block: each later character is
            // XORed with payload[index % 4] before the reflective call.
            char[] payload = CharPermuter.permute(UserProfile.keyMask ^ 0x78222A986D35679EL, cs, transform);
            // Starts past the key block, which is also skipped when building the result.
            permuter.writeIndex = 4;
            int idx0 = (baseIndex + 77);
            pendingIndex = idx0 % 128;
            int idx1 = (idx0 % 2);

            // Each pass replaces payload[writeIndex] with the Character returned by a reflective
            // static method that takes the XORed character, its position after the key block
            // (writeIndex - 4), and keyMask.
            while (permuter.writeIndex < payload.length) {
                int numMod = (baseIndex + 67);
                pendingIndex = numMod % 128;
                int nm = (numMod % 2);

                permuter.readIndex = permuter.writeIndex - 4;
                int localWriteIndex = permuter.writeIndex;
                long codeum = payload[permuter.writeIndex] ^ payload[permuter.writeIndex % 4];
                long codet = permuter.readIndex;
                long keyMask = UserProfile.keyMask;
                try {
                    // On a cache miss the member is resolved with arguments computed from platform
                    // calls on zero inputs, a name from decodeLiteral, and three long parameter
                    // types.
                    Object reflectionCache = ReflectionCache.lookup(-364534230);
                    if (reflectionCache == null) {
                        int i13 = ExpandableListView.getPackedPositionType(0L) + 5;
                        int i14 = (char) (20268 + TextUtils.lastIndexOf("", '0', 0, 0));
                        int jumpTimeout = 642 + (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte b = (byte) 0;
                        String md6Name = decodeLiteral(b, (byte) (b), (byte) (b));
                        Class<?>[] classes = {long.class, long.class, long.class};
                        reflectionCache = ReflectionCache.resolve(i13, (char) (i14), jumpTimeout, -2014984525, false, md6Name, classes);
                    }
                    payload[localWriteIndex] = (Character) ((Method) reflectionCache).invoke(null, Long.valueOf(codeum), Long.valueOf(codet), Long.valueOf(keyMask));
                } catch (Throwable throwable) {
                    // Reflective invoke wraps the callee's exception, so its cause is rethrown to
                    // keep the original type visible to callers.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                try {
                    // writeIndex is not changed anywhere else in the loop body, so the loop
                    // condition depends on this call, which receives the permuter as both
                    // arguments.
                    Object[] objArr = new Object[]{permuter, permuter};
                    Object reflectionCache = ReflectionCache.lookup(-41686649);
                    if (reflectionCache == null) {
                        double quartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i15 = 5 - (quartSecToDecDegrees > 0.0d ? 1 : (quartSecToDecDegrees == 0.0d ? 0 : -1));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i16 = (char) (65427 + (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1)));
                        int opacity = 321 + Drawable.resolveOpacity(0, 0);
                        byte b = (byte) 1;
                        String md6Name = decodeLiteral(b, (byte) (b - 1), (byte) (b - 1));
                        Class<?>[] classes = {Object.class, Object.class};
                        reflectionCache = ReflectionCache.resolve(i15, (char) (i16), opacity, -1876719330, false, md6Name, classes);
                    }
                    ((Method) reflectionCache).invoke(null, objArr);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Drops the four-character key block; a payload of length 10 yields a string of 6
            // characters taken from index 4.
            out[0] = new String(payload, 4, payload.length - 4);
        } catch (Throwable undeclared) {
            // Lets checked throwables from reflection leave the method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Checks the cached key state, rebuilding it when stale, and returns the session key
    private String resolveSessionKey() {
        try {
            int parity = 2 % 2;
            // Resolving with a null parameter list yields a Field; its static long value is the
            // stored comparison key read below.
            Object reflectionCache = ReflectionCache.lookup(-992588889);
            if (reflectionCache == null) {
                int i0 = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int i1 = (char) (27917 - (KeyEvent.getMaxKeyCode() >> 16));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i2 = 211 + (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1));
                Object[] fieldNameOut = new Object[1];
                decodeMemberName((byte) 0, (byte) 19, (byte) 0, fieldNameOut);
                String md6Name = (String) fieldNameOut[0];
                reflectionCache = ReflectionCache.resolve(i0, (char) (i1), i2, -1451873474, false, md6Name, null);
            }
            long longValue = ((Field) reflectionCache).getLong(null);
            char[] payload = new char[]{};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] classNameOut = new Object[1];
            // The class and the no-argument static method invoked here are both named by
            // decryptPayload output; the method's long result is the current value checked against
            // the stored key.
            decryptPayload(payload, (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)), classNameOut);
            String string = (String) classNameOut[0];
            Class<?> loadedClass = Class.forName(string);
            char[] payload2 = new char[]{};
            int i3 = 1 + Color.red(0);
            Object[] methodNameOut = new Object[1];
            decryptPayload(payload2, i3, methodNameOut);
            String string2 = (String) methodNameOut[0];
            Method publicMethod = loadedClass.getDeclaredMethod(string2);
            long longValue2 = ((Long) publicMethod.invoke(null)).longValue();

            Object reflectionCache2 = ReflectionCache.lookup(-1022141561);
            if (reflectionCache2 == null) {
                int i4 = 5 - Drawable.resolveOpacity(0, 0);
                int i5 = (char) (27917 + (android.os.Process.getThreadPriority(0) + 20 >> 6));
                Object[] fieldNameOut = new Object[1];
                decodeMemberName((byte) 0, (byte) 3, (byte) 0, fieldNameOut);
                String md6Name = (String) fieldNameOut[0];
                reflectionCache2 = ReflectionCache.resolve(i4, (char) (i5), 210 + View.getDefaultSize(0, 0), -1363985634, false, md6Name, null);
            }
            // The shift pair keeps only the low 12 bits of the second stored field. When the else
            // branch last stored value S in that field and S >> 12 in the first, the values match
            // exactly when the current value lies in S..S+4095. Example: S = 0x5123 gives key 5
            // and low bits 0x123; current 0x6122 gives (0x6122 - 0x123) >> 12 = 5, a match, while
            // 0x6123 gives 6.
            long longValue3 = (longValue2 - (((Field) reflectionCache2).getLong(null) << 52 >>> 52)) >> 12;
            Object[] ensuredArr;
            if (longValue == longValue3) {
                // Match branch: reads the stored static holder and builds a fresh four-slot copy.
                // Slots 2 and 3 copy int values, slot 1 shares the same String[] reference, and
                // slot 0 gets a newly mixed int, so the stored holder itself is not modified.
                Object reflectionCache3 = ReflectionCache.lookup(-1027682687);
                if (reflectionCache3 == null) {
                    int i6 = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i7 = (char) (27916 + (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)));
                    int maximumDrawingCacheSize = 210 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte b = (byte) 0;
                    Object[] fieldNameOut = new Object[1];
                    decodeMemberName(b, b, b, fieldNameOut);
                    String md6Name = (String) fieldNameOut[0];
                    reflectionCache3 = ReflectionCache.resolve(i6, (char) (i7), maximumDrawingCacheSize, -1356943848, false, md6Name, null);
                }
                Object[] objArr = (Object[]) ((Field) reflectionCache3).get(null);
                Object[] objArr2 = new Object[4];
                objArr2[0] = new int[1];
                objArr2[2] = new int[1];
                objArr2[3] = new int[1];
                int[] iArr = (int[]) ((Object[]) objArr)[2];
                int[] iArr2 = (int[]) ((Object[]) objArr)[3];
                String[] strArr = (String[]) ((Object[]) objArr)[1];
                Object[] objArr3 = objArr2;
                ((int[]) objArr3[2])[0] = iArr[0];
                ((int[]) objArr3[3])[0] = iArr2[0];
                int ti = (int) Runtime.getRuntime().maxMemory();
                int pt = ~ti;
                // Bit mixing of Runtime.maxMemory truncated to int with fixed masks; the constant
                // -1916184095 is also passed to the helper in the else branch.
                int intt = ~(pt | 0xEDBCAFA7) | ~(0x5FE37FF9 | ti);
                int mt = ~(ti | 0xEDBCAFA7);
                int pm = ~(ti | 0x4DA02FA1);
                int initializer = -1763660694 + (intt * -302) + (mt * -604) + ((pm | 0x44202500) * 302) - 1916184095;
                // Xorshift steps (13, 17, 5) scramble the mixed value before it goes into slot 0.
                int ac = ((initializer << 13) ^ initializer);
                int af = (ac ^ (ac >>> 17));
                ac = (af ^ (af << 5));

                ((int[]) objArr3[0])[0] = ac;
                objArr3[1] = strArr;
                ensuredArr = objArr3;
            } else {
                // Mismatch branch: a Context is obtained from a reflectively named static method.
                char[] payloadc = new char[]{};
                int i6 = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] contextClassOut = new Object[1];
                decryptPayload(payloadc, i6, contextClassOut);
                String string3 = (String) contextClassOut[0];
                Class<?> contextClass = Class.forName(string3);
                char[] payloadd = new char[]{};
                int headMax = KeyEvent.getDeadChar(0, 0);
                int j2 = 1 + headMax;
                Object[] contextMethodOut = new Object[1];
                decryptPayload(payloadd, j2, contextMethodOut);
                String string4 = (String) contextMethodOut[0];
                Method getContextMethod = contextClass.getMethod(string4);
                Context appContext = (Context) getContextMethod.invoke(null);
                // A ContextWrapper with no base context is turned into null; any other non-null
                // context is swapped for its application context. A null context skips the
                // store-back step below.
                if (appContext != null) {
                    int numt = lastIndex + 103;
                    recentIndex = numt % 128;
                    int n = (numt % 2);
                    if (appContext instanceof ContextWrapper) {
                        Context bc = ((ContextWrapper) appContext).getBaseContext();
                        if (bc == null) {
                            appContext = null;
                        } else {
                            appContext = appContext.getApplicationContext();
                        }
                    } else {

                        appContext = appContext.getApplicationContext();
                    }
                }
                char[] payloade = new char[]{};
                int trim = TextUtils.getTrimmedLength("");
                int mi = 1 - trim;
                Object[] handlerClassOut = new Object[1];
                decryptPayload(payloade, mi, handlerClassOut);
                String string5 = (String) handlerClassOut[0];
                // A reflectively named static method taking Object is applied to this instance,
                // and its Integer result is passed to the helper as the second argument.
                Class<?> handlerClass = Class.forName(string5);
                char[] payloadf = new char[]{};
                int strlen = -TextUtils.indexOf("", '0', 0);
                Object[] handlerMethodOut = new Object[1];
                decryptPayload(payloadf, strlen, handlerMethodOut);
                String string6 = (String) handlerMethodOut[0];
                Method getHashMethod = handlerClass.getMethod(string6, Object.class);
                Integer hashValue = (Integer) getHashMethod.invoke(null, this);
                int sid = hashValue.intValue();
                int numsi = lastIndex + 123;
                recentIndex = numsi % 128;
                int nsi = (numsi % 2);

                // Fixed bytes from textBytesB select the helper class and method names. The method
                // takes (Context, int, int, int) and its Object[] result becomes the holder used
                // for the rest of this call.
                byte[] byteArr = textBytesB;
                try {
                    Object[] objArr = new Object[4];
                    objArr[3] = Integer.valueOf(-1916184095);
                    objArr[2] = Integer.valueOf(17);
                    objArr[1] = Integer.valueOf(sid);
                    objArr[0] = appContext;
                    Object[] helperClassOut = new Object[1];
                    decodeClassName(byteArr[110], byteArr[3], byteArr[3], helperClassOut);
                    String typeName = (String) helperClassOut[0];
                    Class<?> helperClass = Class.forName(typeName);
                    Object[] helperMethodOut = new Object[1];
                    decodeClassName(byteArr[3], byteArr[110], byteArr[110], helperMethodOut);
                    String mn = (String) helperMethodOut[0];
                    Method getHalfKeyMethod = helperClass.getMethod(mn, Context.class, int.class, int.class, int.class);
                    Object keysObject = getHalfKeyMethod.invoke(null, objArr);
                    ensuredArr = (Object[]) keysObject;
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                // Only with a non-null context is the new holder written to the static field and
                // are both long fields refreshed. Otherwise the fetched holder serves this call
                // alone, and the next call repeats the fetch.
                if (appContext != null) {
                    int s = recentIndex + 101;
                    lastIndex = s % 128;
                    int f = (s % 2);
                    Object reflectionCache4 = ReflectionCache.lookup(-1027682687);
                    if (reflectionCache4 == null) {
                        int bh = 5 + (ViewConfiguration.getTouchSlop() >> 8);
                        long packedPositionType2 = ExpandableListView.getPackedPositionType(0);
                        int bi = (char) (27917 - packedPositionType2);
                        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                        int masterKeyHintId = 211 - (zoomControlsTimeout2 < 0 ? -1 : (zoomControlsTimeout2 == 0 ? 0 : 1));
                        byte b1 = (byte) 0;
                        Object[] fieldNameOut = new Object[1];
                        decodeMemberName(b1, b1, b1, fieldNameOut);
                        String keyName2 = (String) fieldNameOut[0];
                        reflectionCache4 = ReflectionCache.resolve(bh, (char) (bi), masterKeyHintId, -1356943848, false, keyName2, null);
                    }
                    ((Field) reflectionCache4).set(null, ensuredArr);
                    long longValue7;
                    // Any Exception in fetching the source value is replaced by a RuntimeException
                    // carrying no message or cause.
                    try {
                        char[] payloadb = new char[]{};
                        int mt = ExpandableListView.getPackedPositionType(0);
                        int m2 = 1 + mt;
                        Object[] sourceClassOut = new Object[1];
                        decryptPayload(payloadb, m2, sourceClassOut);
                        String string8 = (String) sourceClassOut[0];
                        Class<?> clsb = Class.forName(string8);
                        char[] payloadj = new char[]{};
                        int headMax2 = ViewConfiguration.getMaximumFlingVelocity();
                        int fii = 1 - (headMax2 >> 16);
                        Object[] sourceMethodOut = new Object[1];
                        decryptPayload(payloadj, fii, sourceMethodOut);
                        String bStr2 = (String) sourceMethodOut[0];
                        Method publicMethod2 = clsb.getDeclaredMethod(bStr2);
                        longValue7 = ((Long) publicMethod2.invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxed = Long.valueOf(longValue7);
                    Object reflectionCache5 = ReflectionCache.lookup(-1022141561);
                    if (reflectionCache5 == null) {
                        int xq = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int ti4 = (char) (27917 - KeyEvent.getDeadChar(0, 0));
                        long capsMode = TextUtils.getCapsMode("", 0, 0);
                        int capsSize = 210 - (int) capsMode;
                        byte b3 = (byte) 0;
                        Object[] fieldNameOut = new Object[1];
                        decodeMemberName(b3, (byte) (b3 + 3), (byte) (b3), fieldNameOut);
                        String keyName3 = (String) fieldNameOut[0];
                        reflectionCache5 = ReflectionCache.resolve(xq, (char) (ti4), capsSize, -1363985634, false, keyName3, null);
                    }
                    ((Field) reflectionCache5).set(null, boxed);
                    Long boxed2 = longValue7 >> 12;
                    Object reflectionCache6 = ReflectionCache.lookup(-992588889);
                    if (reflectionCache6 == null) {
                        int nq = 5 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
                        int s2 = 27918 - (zoomControlsTimeout3 < 0 ? -1 : (zoomControlsTimeout3 == 0 ? 0 : 1));
                        int schemeInfoOffset = 210 + (ViewConfiguration.getEdgeSlop() >> 16);
                        byte b2 = (byte) 0;
                        Object[] fieldNameOut = new Object[1];
                        decodeMemberName(b2, (byte) (b2 | 19), b2, fieldNameOut);
                        String keyName = (String) fieldNameOut[0];
                        reflectionCache6 = ReflectionCache.resolve(nq, (char) (s2), schemeInfoOffset, -1451873474, false, keyName, null);
                    }
                    ((Field) reflectionCache6).set(null, boxed2);
                }
            }
            Object[] objArr2 = ensuredArr;
            // Equal ints in holder slots 2 and 3 lead to returning the sessionKey field as set by
            // readJson.
            if (((int[]) objArr2[2])[0] == ((int[]) objArr2[3])[0]) {
                Object[] objArr = new Object[4];
                objArr[0] = new int[1];
                objArr[2] = new int[1];
                objArr[3] = new int[1];
                int[] zt = (int[]) objArr2[0];
                int[] pd = (int[]) objArr2[2];
                int[] v2 = (int[]) objArr2[3];
                String[] ut = (String[]) objArr2[1];
                Object[] q2 = objArr;
                ((int[]) q2[2])[0] = pd[0];
                ((int[]) q2[3])[0] = v2[0];
                // Mixes the identity hash of this instance with slot 0 of the holder, then applies
                // the same xorshift steps as the match branch.
                int inverted = ~System.identityHashCode(this);
                int lowMix = ~(inverted | 0x9C71952) | 0xA02086A5;
                int highMix = ~(inverted | 0xA0638EB7) | 0x9C71952;
                int mixed = zt[0] + (1632099962 + (lowMix * -160) + (highMix * 160));
                int hf = ((mixed << 13) ^ mixed);
                int af = (hf ^ (hf >>> 17));
                hf = (af ^ (af << 5));

                ((int[]) q2[0])[0] = hf;
                q2[1] = ut;
                int numwt = recentIndex + 89;
                lastIndex = numwt % 128;
                int w = (numwt % 2);
                int numt = lastIndex + 59;
                recentIndex = numt % 128;
                int flag = (numt % 2);
                return sessionKey;
            }
            // Collects the holder's slot-1 strings into keyList; a null array leaves the list
            // empty.
            List<String> keyList = (List) new ArrayList();
            int ut = 0;
            String[] keys2 = (String[]) ensuredArr[1];
            if (keys2 != null) {
                while (true) {
                    if (!(ut < keys2.length)) {
                        break;
                    }
                    int numt = recentIndex + 55;
                    lastIndex = numt % 128;
                    int i8 = (numt % 2);
                    // recentIndex does not change inside this loop, so the parity, and thus the
                    // step of 1 or 124, is the same on every pass; recentIndex 10 gives 65, which
                    // is odd, so the step is 1.
                    if (i8 == 0) {

                        keyList.add(keys2[ut]);
                        ut += 124;
                    } else {
                        keyList.add(keys2[ut]);
                        ut++;
                    }
                }
            }

            throw null;
        } catch (Throwable undeclared) {
            // Routes checked throwables from the reflective calls out undeclared, so callers such
            // as writeJson see them unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * optString with a null fallback leaves a field null when its key is absent, matching the null
     * checks in writeJson, equals and hashCode.
     */
    @Override
    public final void readJson(JSONObject jSONObject) {
        int parity = 2 % 2;
        int numt = lastIndex + 61;
        recentIndex = numt % 128;
        int t = (numt % 2);
        // sessionKey and nickname are read from the same key, so both receive the same value.
        sessionKey = jSONObject.optString("", null);
        nickname = jSONObject.optString("", null);
        name = jSONObject.optString("name", null);
        locale = jSONObject.optString("locale", null);
        userId = jSONObject.optString("userId", null);
        int numif = lastIndex + 39;
        recentIndex = numif % 128;
        int i = (numif % 2);
        if (i != 0) {
            throw null;
        }
    }

    /**
     * Writes key/value pairs only, so the caller must already have opened an object on the
     * stringer with object() and must close it afterwards; JSONStringer rejects key() outside an
     * object scope.
     */
    @Override
    public final void writeJson(JSONStringer jSONStringer) throws JSONException {
        int parity = 2 % 2;
        int numt = lastIndex + 103;
        recentIndex = numt % 128;
        int t = (numt % 2);
        if (t != 0) {
            resolveSessionKey();
            throw null;
        }
        // The emitted session value comes from resolveSessionKey, which can throw through
        // sneakyThrow; in that case nothing below is written.
        String resolveSessionKey = resolveSessionKey();
        if (resolveSessionKey != null) {
            jSONStringer.key("").value(resolveSessionKey);
        }
        // Null fields are skipped instead of written as JSON null, so readJson restores them as
        // null through its fallback.
        if (nickname != null) {
            jSONStringer.key("").value(nickname);
        }
        if (name != null) {
            jSONStringer.key("name").value(name);
        }
        if (locale != null) {
            jSONStringer.key("locale").value(locale);
        }
        if (userId != null) {
            jSONStringer.key("userId").value(userId);
        }
        int numi = recentIndex + 33;
        lastIndex = numi % 128;
        int i3 = (numi % 2);
    }

    @Override
    public final boolean equals(Object obj) {
        int parity = 2 % 2;
        int i = (recentIndex + 83);
        lastIndex = (i) % 128;
        int i2 = (i) % 2;
        if (this == obj) {
            int i3 = (lastIndex + 17);
            recentIndex = (i3) % 128;
            boolean wt = (i3) % 2 == 0;
            return wt;
        } else {
            if (!(obj != null)) {

                return false;
            } else {
                int i4 = recentIndex + 101;
                lastIndex = i4 % 128;
                int i5 = (i4 % 2);

                if (!(getClass() == obj.getClass())) {

                    return false;
                }
            }
        }
        // Each field comparison treats two nulls as equal and a null against a non-null as
        // unequal, and the fields are checked in the same order that hashCode combines them.
        UserProfile userProfile = (UserProfile) obj;
        if (sessionKey != null) {
            int i6 = lastIndex + 37;
            recentIndex = i6 % 128;
            int i7 = i6 % 2;
            if (!sessionKey.equals(userProfile.sessionKey)) {
                int f1 = lastIndex + 109;
                recentIndex = f1 % 128;
                int f2 = (f1 % 2);

                return false;
            }
        } else if (userProfile.sessionKey != null) {
            int f2 = lastIndex + 109;
            recentIndex = f2 % 128;
            int f1 = (f2 % 2);

            return false;
        }
        if (nickname != null) {
            if (!nickname.equals(userProfile.nickname)) {
                int f2 = recentIndex + 63;
                lastIndex = f2 % 128;
                int f1 = (f2 % 2);
                return false;
            }
        } else if (userProfile.nickname != null) {
            return false;
        }
        if (name != null) {
            if (!name.equals(userProfile.name)) {
                return false;
            }
        } else if (userProfile.name != null) {
            return false;
        }
        if (locale != null) {
            if (!locale.equals(userProfile.locale)) {
                return false;
            }
        } else if (userProfile.locale != null) {
            return false;
        }
        if (userId != null) {
            int f2 = lastIndex + 57;
            recentIndex = f2 % 128;
            int f1 = (f2 % 2);
            boolean equals = userId.equals(userProfile.userId);
            if (f1 != 0) {
                int quotient = 14 / 0;
            }
            return equals;
        }
        if (userProfile.userId == null) {
            int i10 = recentIndex + 59;
            lastIndex = i10 % 128;
            int s = i10 % 2;
            return true;
        }
        return false;
    }

    /**
     * Combines the same five fields as equals with the usual multiplier 31, counting null as 0, so
     * equal objects hash alike. Example: only name = "a" (hash 97) gives 97, then 97*31 = 3007
     * after locale, then 3007*31 = 93217 after userId.
     */
    @Override
    public final int hashCode() {
        int parity = 2 % 2;
        int i = (recentIndex + 123);
        lastIndex = (i) % 128;
        int i2 = (i) % 2;
        int i3 = 0;
        int hashCode;
        if (this.sessionKey != null) {
            int i4 = lastIndex + 89;
            recentIndex = i4 % 128;
            int i5 = i4 % 2;
            hashCode = this.sessionKey.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2 = this.nickname != null ? this.nickname.hashCode() : 0;
        int hashCode3 = this.name != null ? this.name.hashCode() : 0;
        int hashCode4;
        if (this.locale != null) {
            int i6 = recentIndex + 41;
            lastIndex = i6 % 128;
            int i7 = i6 % 2;
            hashCode4 = this.locale.hashCode();
        } else {
            hashCode4 = 0;
        }
        if (this.userId != null) {
            int i2a = recentIndex + 79;
            lastIndex = i2a % 128;
            if (i2a % 2 == 0) {
                this.userId.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            i3 = this.userId.hashCode();
        }
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + i3;
    }

    // Decodes a reflective member name from textBytesC
    private static String decodeLiteral(int len, short offset, int xor) {
        int i3 = (3 - (xor * 4));
        int out2 = (122 - (len * 54));
        byte[] input = textBytesC;
        byte[] decoded = new byte[1 - (offset * 2)];
        int i = 0 - (offset * 2);
        int i2 = 0;
        if (input == null) {
            out2 = (i3 + (-i));
        }
        for (; ; ) {
            decoded[i2] = (byte) (out2);
            i3 = (i3 + 1);
            if (i2 == i) {
                return new String(decoded, 0);
            }
            out2 = (out2 + (-input[i3]));
            i2++;
        }
    }

    // Decodes a reflective field name from textBytesA into out[0]
    private static void decodeMemberName(byte b, byte b2, int i, Object[] out) {
        byte[] bArr = textBytesA;
        int i2 = (73 + (b2 * 2));
        int i3 = (4 - (i * 4));
        int i4 = (b * 3);
        byte[] bArr2 = new byte[1 - i4];
        int i5 = 0 - i4;
        int i6 = 0;
        if (bArr == null) {
            i3++;
            i2 += -i5;
        }
        while (true) {
            bArr2[i6] = (byte) i2;
            if (i6 == i5) {
                out[0] = new String(bArr2, 0);
                return;
            }
            i6++;
            int step = -bArr[i3];
            i3++;
            i2 += step;
        }
    }

    // Decodes a reflective class or method name from textBytesB into out[0]
    private static void decodeClassName(short s, byte b, int b2, Object[] out) {
        byte[] bArr = textBytesB;
        int i = (111 - (b * 12));
        int i2 = (110 - (b2 * 107));
        int i3 = (108 - (s * 107));
        byte[] bArr2 = new byte[i3];
        int i4 = (107 - (s * 107));
        int i5 = 0;
        if (bArr == null) {
            i = ((i + (-i2)) - 5);
        }
        for (; ; ) {
            bArr2[i5] = (byte) i;
            if (i5 == i4) {
                out[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            i5++;
            i = (i + (-bArr[i2]) - 5);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
