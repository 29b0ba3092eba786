package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class EndIconDelegate {
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_KEY;
    private static int decryptSeed;
    private static int decryptState;
    private static final byte[] REFLECT_NAME_DATA;
    private static final int REFLECT_NAME_KEY;
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_KEY;
    private static int flowState;
    private static int flowSeed;
    private static char[] cipherChars;
    private static long cipherKey;
    final Context context;
    final TextInputLayout textInputLayout;
    final EndLayout endLayout;
    final CheckableImageButton endIconView;

    static {
        METHOD_NAME_KEY = 61;
        decryptSeed = 0;
        decryptState = 1;
        REFLECT_NAME_DATA = new byte[]{};
        REFLECT_NAME_KEY = 198;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_KEY = 33;
        flowState = 0;
        flowSeed = 1;
        cipherChars = new char[]{};
        cipherKey = -7193051952811082044L;
    }

    EndIconDelegate(EndLayout endLayout) {
        this.textInputLayout = endLayout.textInputLayout;
        this.endLayout = endLayout;
        this.context = endLayout.getContext();
        this.endIconView = endLayout.endIconView;
    }

    boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
        int parity = 2 % 2;
        int seed = flowSeed;
        int next = seed + 57;
        flowState = next % 128;
        int nextParity = next % 2;
        int after = seed + 21;
        flowState = after % 128;
        int afterParity = after % 2;
        return true;
    }

    boolean isEndIconChecked() {
        int parity = 2 % 2;
        int state = flowState;
        int next = state + 5;
        flowSeed = next % 128;
        int nextParity = next % 2;
        int after = state + 7;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int failure = 96 / 0;
        }
        return false;
    }

    boolean isEndIconCheckable() {
        int parity = 2 % 2;
        int seed = flowSeed;
        int next = seed + 55;
        flowState = next % 128;
        int nextParity = next % 2;
        int after = seed + 117;
        flowState = after % 128;
        int afterParity = after % 2;
        return false;
    }

    // Rebuilds a reflection field name from the encoded byte table.
    private static void decodeFieldName(short base, byte lengthSeed, int seed, Object[] out) {
        int position = base * 2 + 4;
        byte[] data = FIELD_NAME_DATA;
        int value = seed + 76;
        int scaled = lengthSeed * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (data == null) {
            value = position + last;
            position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
            position++;
        }
    }

    View.OnFocusChangeListener createFocusListener() {
        int parity = 2 % 2;
        int next = flowState + 15;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    int getMode() {
        int parity = 2 % 2;
        int next = flowSeed + 37;
        int state = flowState = next % 128;
        int nextParity = next % 2;
        int after = state + 95;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return 0;
    }

    int getIconVariant() {
        int parity = 2 % 2;
        int next = flowSeed + 45;
        flowState = next % 128;
        return next % 2 != 0 ? 1 : 0;
    }

    boolean isAccessibilityEnabled() {
        int parity = 2 % 2;
        int next = flowState + 111;
        flowSeed = next % 128;
        return !(next % 2 != 0);
    }

    AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
        int parity = 2 % 2;
        int seed = flowSeed;
        int next = seed + 97;
        flowState = next % 128;
        if (next % 2 != 0) {
            int failure = 49 / 0;
        }
        seed += 103;
        flowState = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    void resetEndIcon() {
        int parity = 2 % 2;
        int next = flowState + 3;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    boolean isTouchExploring() {
        int parity = 2 % 2;
        int next = flowState + 1;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return false;
    }

    void resetState() {
        int parity = 2 % 2;
        int next = flowState + 49;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    void setEndIconActivated(boolean active) {
        int parity = 2 % 2;
        int next = flowState + 87;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    public void sendAccessibilityEvent(AccessibilityEvent event) {
        int parity = 2 % 2;
        int next = flowSeed + 15;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    void updateState() {
        int parity = 2 % 2;
        int next = flowState + 93;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    void hideEndLayout() {
        int parity = 2 % 2;
        int next = flowSeed + 47;
        flowState = next % 128;
        int nextParity = next % 2;
        this.endLayout.setEndLayoutVisible(false);
        int after = flowSeed + 123;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    void onEditTextAttached(EditText editText) {
        int parity = 2 % 2;
        int next = flowState + 65;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    View.OnClickListener getClickListener() {
        int parity = 2 % 2;
        int seed = flowSeed;
        int next = seed + 61;
        flowState = next % 128;
        int nextParity = next % 2;
        int after = seed + 57;
        flowState = after % 128;
        int afterParity = after % 2;
        return null;
    }

    boolean isEndIconVisible() {
        int parity = 2 % 2;
        int next = flowSeed + 79;
        int state = flowState = next % 128;
        int nextParity = next % 2;
        int after = state + 101;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return false;
    }

    void refreshEndIconState() {
        int parity = 2 % 2;
        int next = flowSeed + 69;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    View.OnFocusChangeListener getFocusChangeListener() {
        int parity = 2 % 2;
        int next = flowSeed + 7;
        int state = flowState = next % 128;
        int nextParity = next % 2;
        int after = state + 31;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int failure = 26 / 0;
        }
        return null;
    }

    // Checks the cached state against freshly reflected values and reloads it when they differ.
    public void installDelegate(ViewInfo viewInfo) {
        try {
            int parity = 2 % 2;
            int next = flowState + 13;
            flowSeed = next % 128;
            int nextParity = next % 2;
            Object shiftedField = ReflectionCache.get(-1767094133);
            int index = 0;
            if (shiftedField == null) {
                int cacheGroup = KeyEvent.keyCodeFromString("") + 5;
                char cacheSalt = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 10807);
                int cacheOffset = 580 - (ViewConfiguration.getPressedStateDuration() >> 16);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldName(zero, zero, (byte) (zero + 3), name);
                shiftedField = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -83089390, false,
                        (String) name[0], null);
            }
            long storedShifted = ((Field) shiftedField).getLong(null);
            int sourceOffset = ExpandableListView.getPackedPositionType(0L);
            char sourceKey = (char) (53570 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int sourceLength = 22 - TextUtils.getCapsMode("", 0, 0);
            Object[] sourceClassName = new Object[1];
            decryptString(sourceOffset, sourceKey, sourceLength, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            int methodOffset = View.resolveSize(0, 0) + 22;
            char methodKey = (char) (52100 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
            Object[] sourceMethodName = new Object[1];
            decryptString(methodOffset, methodKey, methodLength, sourceMethodName);
            long sourceValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                    .longValue();
            Object rawField = ReflectionCache.get(-1737541461);
            if (rawField == null) {
                int cacheGroup = 5 - ExpandableListView.getPackedPositionType(0L);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char cacheSalt = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                        + 10806);
                int cacheOffset = 580 - TextUtils.indexOf("", "", 0, 0);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldName(zero, zero, (byte) (zero | 0x23), name);
                rawField = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -170960846, false,
                        (String) name[0], null);
            }
            Object[] state;
            if (storedShifted == sourceValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int cacheGroup = 5 - Color.red(0);
                    char cacheSalt = (char) (10807 - TextUtils.indexOf("", "", 0));
                    int cacheOffset = Color.green(0) + 580;
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, zero, zero, name);
                    stateField = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -81632623, false,
                            (String) name[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                int[] first = (int[]) (state[1] = new int[1]);
                state[2] = new int[1];
                int[] third = (int[]) (state[3] = new int[1]);
                int cachedThird = ((int[]) cached[3])[0];
                int cachedFirst = ((int[]) cached[1])[0];
                String[] entries = (String[]) cached[0];
                third[0] = cachedThird;
                first[0] = cachedFirst;
                int identityHashCode = System.identityHashCode(this);
                int mixed = (~(0xe08c913d | identityHashCode) | 0x1b706880) * -283 + 2034666165
                        + ~(identityHashCode | 0xfbfcf9bd) * 283 - 1805038403;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                state[0] = entries;
            } else {
                int contextOffset = View.MeasureSpec.getSize(0) + 37;
                char contextKey = (char) TextUtils.getCapsMode("", 0, 0);
                int contextLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
                Object[] contextClassName = new Object[1];
                decryptString(contextOffset, contextKey, contextLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int getterOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 63;
                char getterKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int getterLength = 17 - TextUtils.indexOf("", '0', 0, 0);
                Object[] getterName = new Object[1];
                decryptString(getterOffset, getterKey, getterLength, getterName);
                Context appContext = (Context) contextClass.getMethod((String) getterName[0])
                        .invoke(null, (Object[]) null);
                if (appContext != null) {
                    int step = flowSeed + 87;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    if (appContext instanceof ContextWrapper
                            && ((ContextWrapper) appContext).getBaseContext() == null) {
                        appContext = null;
                    } else {
                        appContext = appContext.getApplicationContext();
                    }
                }
                int hashOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 81;
                char hashKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                int hashLength = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] hashClassName = new Object[1];
                decryptString(hashOffset, hashKey, hashLength, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodOffset = TextUtils.getOffsetAfter("", 0) + 97;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char hashMethodKey = (char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                float minVolume = AudioTrack.getMinVolume();
                int hashMethodLength = 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] hashMethodName = new Object[1];
                decryptString(hashMethodOffset, hashMethodKey, hashMethodLength, hashMethodName);
                int hashValue = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                        .invoke(null, this)).intValue();
                int afterHash = flowSeed + 61;
                flowState = afterHash % 128;
                int afterHashParity = afterHash % 2;
                try {
                    Object[] loaderArgs = new Object[5];
                    loaderArgs[4] = -1805038403;
                    loaderArgs[3] = 0;
                    loaderArgs[2] = hashValue;
                    loaderArgs[1] = null;
                    loaderArgs[0] = appContext;
                    byte[] data = REFLECT_NAME_DATA;
                    byte classFirst = data[5];
                    byte classSecond = data[14];
                    byte classThird = data[55];
                    Object[] loaderClassName = new Object[1];
                    decodeReflectName(classFirst, classSecond, classThird, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte methodSecond = data[55];
                    byte methodThird = data[14];
                    Object[] loaderMethodName = new Object[1];
                    decodeReflectName((byte) 98, methodSecond, methodThird, loaderMethodName);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class,
                            Class.class, int.class, int.class, int.class).invoke(null, loaderArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int cacheGroup = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char cacheSalt = (char) (10808
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int cacheOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            + 579;
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, zero, zero, name);
                    stateField = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -81632623, false,
                            (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshValue;
                try {
                    int freshClassOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char freshClassKey = (char) (53571 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    float classVolume = AudioTrack.getMinVolume();
                    int freshClassLength = (classVolume > 0.0F ? 1 : classVolume == 0.0F ? 0 : -1) + 22;
                    Object[] freshClassName = new Object[1];
                    decryptString(freshClassOffset, freshClassKey, freshClassLength, freshClassName);
                    Class<?> freshClass = Class.forName((String) freshClassName[0]);
                    float methodVolume = AudioTrack.getMinVolume();
                    int freshMethodOffset = 22 - (methodVolume > 0.0F ? 1 : methodVolume == 0.0F ? 0 : -1);
                    char freshMethodKey = (char) (52100 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    int freshMethodLength = 15 - View.resolveSizeAndState(0, 0, 0);
                    Object[] freshMethodName = new Object[1];
                    decryptString(freshMethodOffset, freshMethodKey, freshMethodLength, freshMethodName);
                    freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long freshBoxed = freshValue;
                Object rawStore = ReflectionCache.get(-1737541461);
                if (rawStore == null) {
                    int cacheGroup = TextUtils.getCapsMode("", 0, 0) + 5;
                    char cacheSalt = (char) (10806 - android.os.Process.getGidForName(""));
                    int cacheOffset = 580 - TextUtils.getCapsMode("", 0, 0);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, zero, (byte) (zero | 0x23), name);
                    rawStore = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -170960846, false,
                            (String) name[0], null);
                }
                ((Field) rawStore).set(null, freshBoxed);
                Long shiftedBoxed = freshValue >> 12;
                Object shiftedStore = ReflectionCache.get(-1767094133);
                if (shiftedStore == null) {
                    int cacheGroup = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    char cacheSalt = (char) (10807 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    float storeVolume = AudioTrack.getMinVolume();
                    int cacheOffset = (storeVolume > 0.0F ? 1 : storeVolume == 0.0F ? 0 : -1) + 580;
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, zero, (byte) (zero + 3), name);
                    shiftedStore = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -83089390, false,
                            (String) name[0], null);
                }
                ((Field) shiftedStore).set(null, shiftedBoxed);
            }
            int expected = ((int[]) state[1])[0];
            if (((int[]) state[3])[0] == expected) {
                int step = flowState + 99;
                flowSeed = step % 128;
                int stepParity = step % 2;
                Object[] result = new Object[4];
                int[] first = (int[]) (result[1] = new int[1]);
                result[2] = new int[1];
                int[] third = (int[]) (result[3] = new int[1]);
                int stateSecond = ((int[]) state[2])[0];
                int stateThird = ((int[]) state[3])[0];
                int stateFirst = ((int[]) state[1])[0];
                String[] entries = (String[]) state[0];
                third[0] = stateThird;
                first[0] = stateFirst;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = stateSecond + (-1453686227 + (identityHashCode | 0x3084401) * 988
                        + (~(0x2b0d5401 | inverted) | 0xd0f0a134) * -1976
                        + (~(identityHashCode | 0x70a4ecb) | 0x3084401 | ~(0xf8f5b134 | inverted)) * 988);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[2])[0] = folded ^ folded << 5;
                result[0] = entries;
                return;
            }
            List<String> list = new ArrayList<>();
            String[] entries = (String[]) state[0];
            if (entries != null) {
                for (; index < entries.length; index++) {
                    list.add(entries[index]);
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an encrypted string from cipherChars into out[0].
    private static void decryptString(int offset, char key, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            int start = decryptSeed + 35;
            decryptState = start % 128;
            int startParity = start % 2;
            while (true) {
                Throwable error;
                failure: {
                    if (holder.index >= length) {
                        char[] chars = new char[length];
                        holder.index = 0;
                        while (true) {
                            if (holder.index >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int step = decryptSeed + 29;
                            decryptState = step % 128;
                            if (step % 2 == 0) {
                                chars[holder.index] = (char) (int) decoded[holder.index];
                                try {
                                    Object[] args = {holder, holder};
                                    Object method = ReflectionCache.get(-795084408);
                                    if (method == null) {
                                        int cacheGroup = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        char cacheSalt = (char) (20267 - ExpandableListView.getPackedPositionGroup(0L));
                                        int cacheOffset = 642 - TextUtils.getOffsetAfter("", 0);
                                        byte zero = (byte) 0;
                                        method = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -1120167663,
                                                false, decodeMethodName((byte) 6, zero, zero),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                throw null;
                            }
                            chars[holder.index] = (char) (int) decoded[holder.index];
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.get(-795084408);
                                if (method == null) {
                                    int cacheGroup = Color.green(0) + 5;
                                    char cacheSalt = (char) (TextUtils.indexOf("", "", 0, 0) + 20267);
                                    int cacheOffset = TextUtils.indexOf("", '0', 0, 0) + 643;
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -1120167663,
                                            false, decodeMethodName((byte) 6, zero, zero),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                    } else {
                        int step = decryptSeed + 105;
                        decryptState = step % 128;
                        if (step % 2 == 0) {
                            int position = holder.index;
                            char cipherChar = cipherChars[offset / position];
                            long charValue;
                            try {
                                Object[] args = {(int) cipherChar};
                                Object method = ReflectionCache.get(1308631055);
                                if (method == null) {
                                    int cacheGroup = View.MeasureSpec.getSize(0) + 5;
                                    char cacheSalt = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24835);
                                    int cacheOffset = TextUtils.indexOf("", "", 0, 0) + 245;
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, 597704854,
                                            false, decodeMethodName(zero, zero, zero), new Class[]{int.class});
                                }
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            long positionValue = position;
                            long keyValue = cipherKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = positionValue;
                                args[0] = charValue;
                                Object method = ReflectionCache.get(425837353);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int cacheGroup = 5 - (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1);
                                    char cacheSalt = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int cacheOffset = 503 - Color.alpha(0);
                                    byte keyByte = (byte) (METHOD_NAME_KEY & 7);
                                    byte lengthByte = (byte) (keyByte - 5);
                                    method = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, 1958847408,
                                            false, decodeMethodName(keyByte, lengthByte, lengthByte),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            decoded[position] = mixed;
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.get(-795084408);
                                if (method == null) {
                                    int cacheGroup = Color.green(0) + 5;
                                    char cacheSalt = (char) (KeyEvent.keyCodeFromString("") + 20267);
                                    int cacheOffset = 642 - Color.blue(0);
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -1120167663,
                                            false, decodeMethodName((byte) 6, zero, zero),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                        } else {
                            int position = holder.index;
                            char cipherChar = cipherChars[offset + position];
                            long charValue;
                            try {
                                Object[] args = {(int) cipherChar};
                                Object method = ReflectionCache.get(1308631055);
                                if (method == null) {
                                    int cacheGroup = 4 - TextUtils.lastIndexOf("", '0');
                                    char cacheSalt = (char) (24834 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    int cacheOffset = 245 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, 597704854,
                                            false, decodeMethodName(zero, zero, zero), new Class[]{int.class});
                                }
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            long positionValue = position;
                            long keyValue = cipherKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = positionValue;
                                args[0] = charValue;
                                Object method = ReflectionCache.get(425837353);
                                if (method == null) {
                                    int cacheGroup = TextUtils.getOffsetAfter("", 0) + 5;
                                    char cacheSalt = (char) TextUtils.getOffsetAfter("", 0);
                                    int cacheOffset = TextUtils.indexOf("", "") + 503;
                                    byte keyByte = (byte) (METHOD_NAME_KEY & 7);
                                    byte lengthByte = (byte) (keyByte - 5);
                                    method = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, 1958847408,
                                            false, decodeMethodName(keyByte, lengthByte, lengthByte),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            decoded[position] = mixed;
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.get(-795084408);
                                if (method == null) {
                                    int cacheGroup = View.resolveSizeAndState(0, 0, 0) + 5;
                                    char cacheSalt = (char) (View.resolveSize(0, 0) + 20267);
                                    int cacheOffset = TextUtils.lastIndexOf("", '0', 0) + 643;
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.load(cacheGroup, cacheSalt, cacheOffset, -1120167663,
                                            false, decodeMethodName((byte) 6, zero, zero),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflection method name from the encoded byte table.
    private static String decodeMethodName(int base, byte lengthSeed, byte offsetSeed) {
        int value = base + 66;
        int length = 1 - lengthSeed * 3;
        int position = offsetSeed * 4 + 4;
        byte[] data = METHOD_NAME_DATA;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            position++;
            value += -length;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    // Rebuilds a reflection class or method name from the encoded byte table.
    private static void decodeReflectName(byte base, int seed, byte lengthSeed, Object[] out) {
        int position = base + 4;
        int value = 99 - seed * 20;
        int last = lengthSeed * 99;
        byte[] data = REFLECT_NAME_DATA;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            index = -1;
            value = last + value - 1;
        } else {
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[position] - 1;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
