package com.evridor.feature.validation.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import app.fetch.CountHolder;
import support.Invokable;
import app.fetch.ReflectionCache;

/**
 * Holds the cipher table and key read by decode, plus two branch fields that each step rewrites
 * and whose parity picks one of two code paths.
 */
public final class GraphValidationKt$$ExternalSyntheticLambda12 implements Invokable {
    private static int branchSeed;
    private static int branchMix;
    private static int state;
    private static char[] cipherTable;
    private static long cipherKey;

    /**
     * Decodes {@code length} characters of the cipher table starting at {@code offset} with the given key
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decode(int offset, char key, int length, Object[] out) {
        // Everything runs inside one try so that any Throwable, including causes unwrapped from
        // reflective calls, is handed to rethrow and thrown from there; the method therefore needs
        // no throws clause.
        try {
            int modCheck = 2 % 2;
            CountHolder counter = new CountHolder();
            // A negative length fails right here with NegativeArraySizeException, which also goes
            // through rethrow. A zero length skips both loops and out[0] receives an empty string.
            long[] values = new long[length];
            counter.index = 0;
            while (true) {
                Throwable failure;
                step: {
                    // The first pass fills every slot of values, and only then does the second
                    // pass turn them into chars. Nothing in this method changes counter.index
                    // except the reflective (counter, counter) call, so each step depends on that
                    // call to move the index forward.
                    if (counter.index >= length) {
                        char[] chars = new char[length];
                        counter.index = 0;
                        while (true) {
                            if (counter.index >= length) {
                                // out[0] is written only after every character has been produced;
                                // if any step throws, out keeps whatever it held before.
                                out[0] = new String(chars);
                                return;
                            }
                            // The branch fields are updated on every character, so the path taken
                            // depends on earlier calls as well as on this one.
                            int branch = branchMix + 41;
                            branchSeed = branch % 128;
                            if (branch % 2 != 0) {
                                // Narrowing to char keeps only the low 16 bits of the decoded
                                // long. For example, 0x10041 becomes 0x0041, which is 'A'.
                                chars[counter.index] = (char) (int) values[counter.index];
                                try {
                                    Object[] args = {counter, counter};
                                    // ReflectionCache.get returns null until the method is loaded.
                                    // Only then are the load arguments evaluated, so each platform
                                    // call below runs at most once per cache miss.
                                    Object method = ReflectionCache.get(-795084408);
                                    if (method == null) {
                                        int slot = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                        char salt = (char) (android.os.Process.getGidForName("") + 20268);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int span = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 641;
                                        byte nameKey = (byte) 0;
                                        byte nameMode = (byte) nameKey;
                                        method = ReflectionCache.load(slot, salt, span, -1120167663, false,
                                                lookupName(nameKey, nameMode, (byte) nameMode),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break;
                                }
                                throw null;
                            }
                            chars[counter.index] = (char) (int) values[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.get(-795084408);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int slot = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char salt = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20266);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int span = 643 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte nameKey = (byte) 0;
                                    byte nameMode = (byte) nameKey;
                                    method = ReflectionCache.load(slot, salt, span, -1120167663, false,
                                            lookupName(nameKey, nameMode, (byte) nameMode),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break;
                            }
                        }
                    } else {
                        int branch = branchSeed + 5;
                        branchMix = branch % 128;
                        if (branch % 2 == 0) {
                            int position = counter.index;
                            char cipherChar = GraphValidationKt$$ExternalSyntheticLambda12.cipherTable[offset * position];
                            long charValue;
                            try {
                                Object[] args = {(int) cipherChar};
                                Object method = ReflectionCache.get(1308631055);
                                if (method == null) {
                                    int slot = Color.alpha(0) + 5;
                                    char salt = (char) (TextUtils.lastIndexOf("", '0') + 24835);
                                    int span = 245 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte nameKey = (byte) 0;
                                    method = ReflectionCache.load(slot, salt, span, 597704854, false,
                                            lookupName(nameKey, (byte) (nameKey | 6), nameKey),
                                            new Class[]{int.class});
                                }
                                // The reflective method must return a boxed Long; a null result
                                // would throw NullPointerException during unboxing.
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Method.invoke wraps exceptions from the target method in
                                // InvocationTargetException, so the underlying cause is rethrown
                                // when there is one. Otherwise the invoke failure itself, such as
                                // an access or argument error, is rethrown.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            long positionLong = position;
                            long keyLong = cipherKey;
                            long decoded;
                            try {
                                // The argument order must match the parameter types given to load:
                                // (long, long, long, int). If a boxed value does not fit its
                                // parameter, Method.invoke throws IllegalArgumentException.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyLong;
                                args[1] = positionLong;
                                args[0] = charValue;
                                Object method = ReflectionCache.get(425837353);
                                if (method == null) {
                                    int slot = AndroidCharacter.getMirror('0') - 43;
                                    char salt = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int span = 551 - AndroidCharacter.getMirror('0');
                                    byte nameKey = (byte) 0;
                                    byte nameMode = (byte) (nameKey + 1);
                                    method = ReflectionCache.load(slot, salt, span, 1958847408, false,
                                            lookupName(nameKey, nameMode, (byte) (nameMode - 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The index is stored using position, captured before the advance
                            // call, because counter.index changes after that call.
                            values[position] = decoded;
                            try {
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.get(-795084408);
                                if (method == null) {
                                    int slot = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    char salt = (char) (20266 - TextUtils.lastIndexOf("", '0'));
                                    int span = 642 - TextUtils.getCapsMode("", 0, 0);
                                    byte nameKey = (byte) 0;
                                    byte nameMode = (byte) nameKey;
                                    method = ReflectionCache.load(slot, salt, span, -1120167663, false,
                                            lookupName(nameKey, nameMode, (byte) nameMode),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        int position = counter.index;
                        // Reads the cipher table from offset onward, one character per step;
                        // offset + length must not exceed the table size, or the read throws
                        // ArrayIndexOutOfBoundsException.
                        char cipherChar = GraphValidationKt$$ExternalSyntheticLambda12.cipherTable[offset + position];
                        long charValue;
                        try {
                            Object[] args = {(int) cipherChar};
                            Object method = ReflectionCache.get(1308631055);
                            if (method == null) {
                                int slot = 4 - TextUtils.lastIndexOf("", '0', 0);
                                char salt = (char) (24833 - (byte) KeyEvent.getModifierMetaStateMask());
                                int span = -16776971 - Color.rgb(0, 0, 0);
                                byte nameKey = (byte) 0;
                                method = ReflectionCache.load(slot, salt, span, 597704854, false,
                                        lookupName(nameKey, (byte) (nameKey | 6), nameKey),
                                        new Class[]{int.class});
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Breaking out of step sends the failure to the shared
                            // unwrap-and-rethrow code below, instead of repeating it at each call
                            // site.
                            failure = e1;
                            break step;
                        }
                        long positionLong = position;
                        long keyLong = cipherKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyLong;
                            args[1] = positionLong;
                            args[0] = charValue;
                            Object method = ReflectionCache.get(425837353);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int slot = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char salt = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int span = 502 - TextUtils.lastIndexOf("", '0', 0, 0);
                                byte nameKey = (byte) 0;
                                byte nameMode = (byte) (nameKey + 1);
                                method = ReflectionCache.load(slot, salt, span, 1958847408, false,
                                        lookupName(nameKey, nameMode, (byte) (nameMode - 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break step;
                        }
                        // As in the other path, the slot is chosen from the captured position and
                        // not from counter.index.
                        values[position] = decoded;
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.get(-795084408);
                            if (method == null) {
                                int slot = 5 - View.MeasureSpec.getSize(0);
                                char salt = (char) (TextUtils.lastIndexOf("", '0') + 20268);
                                int span = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 642;
                                byte nameKey = (byte) 0;
                                byte nameMode = (byte) nameKey;
                                method = ReflectionCache.load(slot, salt, span, -1120167663, false,
                                        lookupName(nameKey, nameMode, (byte) nameMode),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            failure = e1;
                        }
                    }
                }
                // This point is reached only through a break that has already assigned failure, so
                // failure is never null here.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Every failure, whether thrown directly or unwrapped from a reflective call, leaves
            // the method through rethrow.
            throw rethrow(thrown);
        }
    }
}
