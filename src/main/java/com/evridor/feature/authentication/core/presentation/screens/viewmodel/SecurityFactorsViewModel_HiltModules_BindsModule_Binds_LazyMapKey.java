/*
 * Computes one interned string when the class loads and publishes it in lazyClassKeyName. The
 * static initializer sets seedCounter, then calls decodeChars. decodeChars shifts each input char
 * by subtractAmount, maps it with seedCounter through a method fetched from ReflectionCache, and
 * may rotate or reorder the array before storing the string in out[0]. The reflected helpers are
 * found by integer id and loaded on a miss, with their name text built by decodeString. The static
 * counters stateA, stateB, slot and index are shared scratch values, and every failure is rethrown
 * unchecked through rethrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

public final class SecurityFactorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;
static SecurityFactorsViewModel keepFieldType;
private static final byte[] payload=new byte[] {};
private static final   int seed=53;
private static int stateA=0;
private static int stateB=1;
private static int slot=0;
private static int index=1;
static void initKey() {
seedCounter=1843926383;
}
private static int seedCounter;
static {
// Must run before decodeChars, which reads seedCounter as the second argument of every per-char
// mapping call.
initKey();
char[] decoded = new char[0];
Object[] out = new Object[1];
decodeChars(false, decoded, 82 - android.view.View.MeasureSpec.getMode(0), 93 - android.view.KeyEvent.normalizeMetaState(0), 103 - android.os.Process.getGidForName(""), out);
// The cast holds because decodeChars returns normally only after storing a String in out[0];
// intern() makes equal names share one instance.
lazyClassKeyName = ((String)out[0]).intern();
// index is 1 here, so next is 32, slot becomes 32 and parity 0.
int next = index + 31;
slot = next % 128;
int parity = next % 2;
}
//region decoder
// Builds the key name into out[0]; the reflectively loaded methods map each char and advance h.third.
private static void decodeChars(boolean isKeyStatic, char[] chars, int swapMode, int keyLength, int subtractAmount, Object[] out) {
// Routes every Throwable, checked or not, through rethrow, so the method declares no throws
// clause.
try {
int zero = 2 % 2;
// h is passed as both arguments of each advance call, and h.third changes only inside that
// reflected call, so the call is what moves the loop forward.
TripleInt h = new TripleInt();
char[] keyChars = new char[keyLength];
h.third = 0;
Throwable error;
decode: while (true) {
if (h.third >= keyLength) {
// Rotates left by swapMode: with keyLength 5 and swapMode 2, abcde becomes cdeab.
if (swapMode > 0) {
h.second = swapMode;
char[] tmp = new char[keyLength];
System.arraycopy(keyChars, 0, tmp, 0, keyLength);
System.arraycopy(tmp, 0, keyChars, keyLength - h.second, h.second);
System.arraycopy(tmp, h.second, keyChars, 0, keyLength - h.second);
}
// The static initializer passes false, so it skips this reordering pass.
if (isKeyStatic) {
int next = stateA + 79;
stateB = next % 128;
int parity = next % 2;
char[] tmp = new char[keyLength];
h.third = 0;
while (h.third < keyLength) {
int step = stateA + 7;
stateB = step % 128;
// stateA is not changed inside this loop, so step keeps the same parity on every pass and one
// branch handles all positions.
if (step % 2 == 0) {
// Precedence makes the index (h.third + keyLength) >> 1, which always falls in the upper half of
// keyChars.
tmp[h.third] = keyChars[h.third + keyLength >> 1];
try {
Object[] args = {h, h};
Object method = ReflectionCache.get(-92812012);
if (method == null) {
method = ReflectionCache.load(TextUtils.getTrimmedLength("") + 5, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 59749), (ViewConfiguration.getPressedStateDuration() >> 16) + 453, -1747473011, false, decodeString((short) 0, (short) 1, (byte) -1), new Class[]{Object.class, Object.class});
}
((Method) method).invoke(null, args);
} catch (Throwable e) {
error = e;
break decode;
}
} else {
// Mirrors the array: abc becomes cba.
tmp[h.third] = keyChars[keyLength - h.third - 1];
try {
Object[] args = {h, h};
Object method = ReflectionCache.get(-92812012);
if (method == null) {
method = ReflectionCache.load(-16777211 - Color.rgb(0, 0, 0), (char) (View.resolveSizeAndState(0, 0, 0) + 59748), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 453, -1747473011, false, decodeString((short) 0, (short) 1, (byte) -1), new Class[]{Object.class, Object.class});
}
((Method) method).invoke(null, args);
} catch (Throwable e) {
error = e;
break decode;
}
}
}
keyChars = tmp;
}
out[0] = new String(keyChars);
return;
}
// On first use stateB is 1, so next is 64 and stateA becomes 64.
int next = stateB + 63;
stateA = next % 128;
int parity = next % 2;
h.first = chars[h.third];
// The char cast wraps the sum modulo 65536.
keyChars[h.third] = (char) (subtractAmount + h.first);
int position = h.third;
char current = keyChars[position];
int key = seedCounter;
char mapped;
try {
Object[] args = new Object[2];
args[1] = key;
args[0] = (int) current;
// Reuses the cached Method when present; otherwise it loads it once by id. It returns a Character
// that is unboxed into mapped.
Object method = ReflectionCache.get(-864649705);
if (method == null) {
int lengthHint = 6 - TextUtils.indexOf("", '0', 0);
float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
char charKey = (char) (11519 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
float complexToFloat = TypedValue.complexToFloat(0);
int offsetHint = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 353;
method = ReflectionCache.load(lengthHint, charKey, offsetHint, -1579802994, false, decodeString((short) 0, (short) 0, (byte) -1), new Class[]{int.class, int.class});
}
mapped = (Character) ((Method) method).invoke(null, args);
} catch (Throwable e) {
error = e;
break;
}
keyChars[position] = mapped;
try {
Object[] args = {h, h};
Object method = ReflectionCache.get(-92812012);
if (method == null) {
int lengthHint = 4 - android.os.Process.getGidForName("");
char charKey = (char) (TextUtils.indexOf("", "", 0, 0) + 59748);
long uptimeMillis = SystemClock.uptimeMillis();
int offsetHint = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 452;
method = ReflectionCache.load(lengthHint, charKey, offsetHint, -1747473011, false, decodeString((short) 0, (short) 1, (byte) -1), new Class[]{Object.class, Object.class});
}
((Method) method).invoke(null, args);
// A successful advance restarts the loop at the next position, and a failure reaches break with
// error set.
continue;
} catch (Throwable e) {
error = e;
}
break;
}
// Reflection wraps the helper's own exception, so its cause is thrown when present.
Throwable cause = error.getCause();
if (cause != null) {
throw cause;
}
throw error;
} catch (Throwable undeclared) {
throw rethrow(undeclared);
}
}
private static String decodeString(short length, short offset, byte pad) {
// Starts the cursor at pad+3 and adds each payload byte to a running value whose low byte fills
// each result slot. Every call here passes length 0, so it returns after writing the start value
// and never reads payload.
int cursor = pad + 3;
final int dataLength = length * 2;
int accumulator = offset * 2 + 65;
byte[] source = payload;
byte[] result = new byte[dataLength + 1];
int idx;
if (source == null) {
accumulator += dataLength;
idx = 0;
} else {
idx = 0;
}
while (true) {
result[idx] = (byte) accumulator;
int nextIdx = idx + 1;
if (idx == dataLength) {
return new String(result, 0);
}
cursor++;
accumulator += source[cursor];
idx = nextIdx;
}
}
/**
 * T is inferred as an unchecked type, so any Throwable escapes unwrapped. The return type only
 * lets callers write throw rethrow(...).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}
//endregion
}
