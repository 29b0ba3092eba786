/*
 * Supplies device identity strings. `getDeviceID` reads a `Settings.Secure` value whose key name
 * is decoded at runtime, and returns an empty string if anything throws an `Exception`.
 * `getDeviceName` combines `Build.MANUFACTURER` and `Build.MODEL`, using `capitalize` and a
 * decoded separator when the model does not already begin with the manufacturer. `decodeValue`
 * builds strings from the `keyChars` table in two passes, transforming each char through
 * reflectively resolved helpers that receive `keyLong` and a key. Both public methods step shared
 * static counters whose parity chooses between branches.
 */
package com.evridor.core.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;

public class Device {
	/**
	 * Byte source for `decodeString`. Each later output byte subtracts the next entry from the
	 * running value.
	 */
	private static final byte[] encodedBytes = {};
	private static final int keyMask;
	private static int counterA;
	private static int counterB;
	/**
	 * Shared counters stepped modulo 128 by each public method. Their parity selects between
	 * otherwise similar branches.
	 */
	private static int sequenceA;
	private static int sequenceB;
	/**
	 * Char table read by `decodeValue` at `start + index`, so callers must keep `start + length`
	 * within its size.
	 */
	private static char[] keyChars;
	/**
	 * Passed unchanged as the third argument to the per-char transform in `decodeValue`.
	 */
	private static long keyLong;

	static {
		keyMask = 70;
		counterA = 0;
		counterB = 1;
		sequenceA = 0;
		sequenceB = 1;
		keyChars = new char[]{};
		keyLong = 6344013140262631214L;
	}

	/**
	 * Decodes a settings key name into `result[0]` and returns that key's `Settings.Secure`
	 * string. The two branches differ only in how the decode arguments are computed.
	 */
	public static String getDeviceID(Context context) {
        int parity = 2 % 2;
        int step = sequenceA + 15;
        sequenceB = step % 128;
        int stepParity = step % 2;
        try {
            String id;
            if (stepParity == 0) {
                ContentResolver contentResolver = context.getContentResolver();
                int length = 120 >>> TextUtils.indexOf("", 'O');
                char key = (char) (-1 / ImageFormat.getBitsPerPixel(0));
                int start = ExpandableListView.getPackedPositionChild(1L);
                Object[] result = new Object[1];
                decodeValue(length, key, start, result);
                id = Settings.Secure.getString(contentResolver, ((String) result[0]).intern());
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                int length = TextUtils.indexOf("", '0') + 11;
                char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int start = ExpandableListView.getPackedPositionChild(0L) + 1;
                Object[] result = new Object[1];
                decodeValue(length, key, start, result);
                id = Settings.Secure.getString(contentResolver, ((String) result[0]).intern());
            }
            return id;
        } catch (Exception e) {
            return "";
        }
	}

	/**
	 * If the model already begins with the manufacturer (case-sensitive), returns only the
	 * capitalized model. For example, manufacturer "maker" and model "maker Z1" give "Maker Z1".
	 * Otherwise it returns the capitalized manufacturer, a decoded separator, and the model.
	 */
	public static String getDeviceName() {
        int parity = 2 % 2;
        int step = sequenceB + 53;
        sequenceA = step % 128;
        String manufacturer;
        String model;
        composed: {
            if (step % 2 != 0) {
                manufacturer = Build.MANUFACTURER;
                model = Build.MODEL;
                boolean startsWith = model.startsWith(manufacturer);
                int quotient = 61 / 0;
                if (!startsWith) {
                    break composed;
                }
            } else {
                manufacturer = Build.MANUFACTURER;
                model = Build.MODEL;
                if (!model.startsWith(manufacturer)) {
                    break composed;
                }
            }
            String capitalizedModel = capitalize(model);
            int nextStep = sequenceA + 103;
            sequenceB = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return capitalizedModel;
        }
        StringBuilder builder = new StringBuilder().append(capitalize(manufacturer));
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        char key = (char) TextUtils.indexOf("", "");
        int start = TextUtils.getOffsetAfter("", 0) + 10;
        Object[] result = new Object[1];
        decodeValue(length, key, start, result);
        // The model is appended unchanged. Only the manufacturer goes through `capitalize` on this
        // path.
        return builder.append(((String) result[0]).intern()).append(model).toString();
	}

	/**
	 * Returns `""` for null or empty input and returns the value unchanged when its first char is
	 * already uppercase. Otherwise it uppercases only the first char, so "pixel z" becomes "Pixel
	 * z".
	 */
	private static String capitalize(String value) {
        int parity = 2 % 2;
        int counter = sequenceA;
        int step = counter + 125;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (value != null) {
            counter += 97;
            sequenceB = counter % 128;
            int stepParity = counter % 2;
            if (value.length() != 0) {
                char first = value.charAt(0);
                if (Character.isUpperCase(first)) {
                    return value;
                }
                return new StringBuilder().append(Character.toUpperCase(first)).append(value.substring(1)).toString();
            }
        }
        return "";
	}

    // Decodes a string of the given length from the char table, starting at the given offset
    private static void decodeValue(int length, char key, int start, Object[] output) {
        // First pass: for each of `length` positions, reads `keyChars[start + index]`, maps it
        // through one resolved method, then combines it with the position, `keyLong` and `key` in
        // a second method. Second pass: turns the resulting longs into chars.
        try {
            int parity = 2 % 2;
            CountHolder holder = new CountHolder();
            long[] values = new long[length];
            // `holder.count` is the loop index for both passes. Nothing here increments it, so
            // progress depends on the resolved method that receives `holder`.
            holder.count = 0;
            while (true) {
                Throwable error;
                decode: {
                    if (holder.count >= length) {
                        char[] chars = new char[length];
                        holder.count = 0;
                        while (holder.count < length) {
                            int step = counterB + 17;
                            counterA = step % 128;
                            if (step % 2 != 0) {
                                // The cast chain from long to int to char keeps only the low 16
                                // bits of each computed value.
                                chars[holder.count] = (char) (int) values[holder.count];
                                try {
                                    Object[] args = {holder, holder};
                                    Object method = ReflectionCache.find(-795084408);
                                    if (method == null) {
                                        long elapsed = SystemClock.elapsedRealtime();
                                        int count = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4;
                                        char seed = (char) (View.MeasureSpec.getSize(0) + 20267);
                                        int offset = View.getDefaultSize(0, 0) + 642;
                                        byte nameSeed = (byte) 0;
                                        byte nameOffset = (byte) nameSeed;
                                        method = ReflectionCache.resolve(count, seed, offset, -1120167663, false,
                                                decodeString(nameSeed, nameOffset, (byte) nameOffset),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                throw null;
                            }
                            chars[holder.count] = (char) (int) values[holder.count];
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.find(-795084408);
                                if (method == null) {
                                    float complex = TypedValue.complexToFloat(0);
                                    int count = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 5;
                                    char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 20267);
                                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 642;
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = ReflectionCache.resolve(count, seed, offset, -1120167663, false,
                                            decodeString(nameSeed, nameOffset, (byte) nameOffset),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int nextStep = counterA + 97;
                            counterB = nextStep % 128;
                            int stepParity = nextStep % 2;
                        }
                        // The string is built from all `length` chars. A `length` of 0 skips both
                        // loops and yields an empty string.
                        output[0] = new String(chars);
                        int step = counterB + 39;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        return;
                    }
                    int index = holder.count;
                    char encodedChar = Device.keyChars[start + index];
                    long mapped;
                    try {
                        // The char is widened to int because the resolved method's parameter type
                        // is `int.class`.
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.find(1308631055);
                        if (method == null) {
                            int count = 5 - TextUtils.indexOf("", "", 0);
                            char seed = (char) (-16752382 - Color.rgb(0, 0, 0));
                            int offset = TextUtils.indexOf("", '0') + 246;
                            byte nameSeed = (byte) (keyMask & 0x1f);
                            byte nameOffset = (byte) 0;
                            method = ReflectionCache.resolve(count, seed, offset, 597704854, false,
                                    decodeString(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The position is widened to long to match the `long.class` parameter in the
                    // four-argument call.
                    long position = index;
                    long seedValue = Device.keyLong;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = ReflectionCache.find(425837353);
                        if (method == null) {
                            int count = 5 - (android.os.Process.myPid() >> 22);
                            char seed = (char) Drawable.resolveOpacity(0, 0);
                            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 503;
                            byte nameSeed = (byte) 1;
                            byte nameOffset = (byte) (nameSeed - 1);
                            method = ReflectionCache.resolve(count, seed, offset, 1958847408, false,
                                    decodeString(nameSeed, nameOffset, (byte) nameOffset),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    values[index] = decodedValue;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.find(-795084408);
                        if (method == null) {
                            int count = -16777211 - Color.rgb(0, 0, 0);
                            char seed = (char) (20267 - (ViewConfiguration.getTapTimeout() >> 16));
                            int offset = 642 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            method = ReflectionCache.resolve(count, seed, offset, -1120167663, false,
                                    decodeString(nameSeed, nameOffset, (byte) nameOffset),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // The resolved call on `holder` must advance `count`. Execution then
                        // re-checks `holder.count >= length` to decide whether the first pass is
                        // done.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Unwraps the cause of a reflective failure and rethrows it when present, so the
                // caller sees the original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

	/**
	 * The output array has `1 - 2 * count` bytes, so `count` must be zero or negative: 0 gives one
	 * byte, and -1 gives three bytes with `last` 2. Each byte after the first subtracts the next
	 * `encodedBytes` entry from the running value.
	 */
	private static String decodeString(short seed, int offset, short count) {
		int value = 72 - seed;
		int doubled = count * 2;
		byte[] source = encodedBytes;
		int index = offset * 2 + 4;
		byte[] bytes = new byte[1 - doubled];
		int last = 0 - doubled;
		int position;
		if (source == null) {
			value = last + -index;
			index++;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			bytes[position] = (byte) value;
			if (position == last) {
				// With hibyte 0, each byte becomes one char in the range 0–255.
				return new String(bytes, 0);
			}
			position++;
			value += -source[index];
			index++;
		}
	}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, letting checked throwables escape undeclared. The
        // `RuntimeException` return type allows `throw rethrow(t)` at call sites.
        throw (T) thrown;
    }
}
