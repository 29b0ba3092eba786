/*
 * Computes one interned string when the class loads and publishes it in lazyClassKeyName. The
 * static initializer fills table, seedCounter and the ready and reversed flags, then calls
 * decodeChars. decodeChars maps every table char through a reflectively loaded method, derives a
 * modulator from seedCounter, then builds the result by indexing the mapped table with values from
 * one input array. ready selects the byte array; otherwise reversed selects the char array, and
 * failing both the int array is used. Helpers come from ReflectionCache by id, with name text from
 * decodeString, and failures propagate unchecked through rethrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

public final class SecurityFactorsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName;
static SecurityFactorsViewModel keepFieldType;
private static final byte[] payload=new byte[] {};
private static final   int seed=121;
private static int stateA=0;
private static int stateB=1;
private static int count=0;
private static int lastState=1;
private static char[] table;
private static int seedCounter;
private static boolean reversed;
private static boolean ready;
static void initTable() {
table=new char[] {};
seedCounter=434692076;
reversed=true;
ready=true;
}
static {
// Runs first because decodeChars reads table, seedCounter, ready and reversed; with ready set, the
// byteChars path builds the name.
initTable();
byte[] keyB = new byte[0];
Object[] out = new Object[1];
// The ready path reads only byteChars and keyLength from these arguments, so the two null arrays
// are not touched.
decodeChars(null, keyB, null, 127 + android.graphics.Color.argb(0, 0, 0, 0), out);
lazyClassKeyName = ((String)out[0]).intern();
int next = count + 123;
lastState = next % 128;
if (next % 2 == 0) {
throw null;
}
}
//region decoder
// Builds the key name into out[0]; the reflectively loaded methods map table chars and advance h.second.
private static void decodeChars(char[] chars, byte[] byteChars, int[] intChars, int keyLength, Object[] out) {
try {
int zero = 2 % 2;
IntPairHolder h = new IntPairHolder();
// keyChars aliases table until the mapping below swaps in a new array, so table itself is left as
// it is.
char[] keyChars = table;
Throwable error;
decode: {
if (keyChars != null) {
int next = stateA + 107;
stateB = next % 128;
int length;
char[] tmp;
if (next % 2 == 0) {
length = keyChars.length;
tmp = new char[length];
} else {
length = keyChars.length;
tmp = new char[length];
}
// Each table char goes to the mapper as an int, and its Character result is stored at the same
// index; an empty table gives an empty array.
for (int i = 0; i < length; i++) {
char current = keyChars[i];
char mapped;
try {
Object[] args = {(int) current};
Object method = ReflectionCache.get(-1467978344);
if (method == null) {
method = ReflectionCache.load(5 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.rgb(0, 0, 0) + 16777749, -987755263, false, decodeString((short) 0, (byte) 0, (short) 0), new Class[]{int.class});
}
mapped = (Character) ((Method) method).invoke(null, args);
} catch (Throwable e) {
error = e;
break decode;
}
tmp[i] = mapped;
}
keyChars = tmp;
}
// The modulator is computed once and used for every output char on all three paths.
int key = seedCounter;
int modulator;
try {
Object[] args = {key};
Object method = ReflectionCache.get(-1153117265);
if (method == null) {
float complexToFloat = TypedValue.complexToFloat(0);
int lengthHint = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
char charKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 19632);
int offsetHint = ExpandableListView.getPackedPositionType(0L) + 602;
method = ReflectionCache.load(lengthHint, charKey, offsetHint, -689654986, false, decodeString((short) 0, (byte) 0, (short) 2), new Class[]{int.class});
}
modulator = (Integer) ((Method) method).invoke(null, args);
} catch (Throwable e) {
error = e;
break decode;
}
// h.first holds the output length and h.second the write position. The position advances only
// inside the reflected call that receives h twice.
if (ready) {
h.first = byteChars.length;
char[] tmp = new char[h.first];
h.second = 0;
while (h.second < h.first) {
// stateA is not changed in this loop, so next keeps one parity and the same branch runs on every
// pass.
int next = stateA + 1;
stateB = next % 128;
if (next % 2 == 0) {
tmp[h.second] = (char) (keyChars[byteChars[h.first - h.second] * keyLength] % modulator);
try {
Object[] args = {h, h};
Object method = ReflectionCache.get(723082331);
if (method == null) {
double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
int lengthHint = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5;
char charKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
int offsetHint = 306 - (ViewConfiguration.getLongPressTimeout() >> 16);
method = ReflectionCache.load(lengthHint, charKey, offsetHint, 1186544834, false, decodeString((short) 0, (byte) 0, (short) 1), new Class[]{Object.class, Object.class});
}
((Method) method).invoke(null, args);
} catch (Throwable e) {
error = e;
break decode;
}
} else {
// Walks byteChars backwards: with three bytes, position 0 reads byteChars[2] and position 2 reads
// byteChars[0]. Each byte plus keyLength indexes the mapped table, and the modulator is then
// subtracted.
tmp[h.second] = (char) (keyChars[byteChars[h.first - 1 - h.second] + keyLength] - modulator);
try {
Object[] args = {h, h};
Object method = ReflectionCache.get(723082331);
if (method == null) {
method = ReflectionCache.load((android.os.Process.myTid() >> 22) + 5, (char) View.MeasureSpec.getMode(0), View.getDefaultSize(0, 0) + 306, 1186544834, false, decodeString((short) 0, (byte) 0, (short) 1), new Class[]{Object.class, Object.class});
}
((Method) method).invoke(null, args);
} catch (Throwable e) {
error = e;
break decode;
}
}
}
out[0] = new String(tmp);
return;
}
// Reached only when ready is false. It reads chars backwards and offsets by -keyLength instead of
// +keyLength.
if (reversed) {
int next = stateA + 39;
stateB = next % 128;
char[] tmp;
if (next % 2 == 0) {
h.first = chars.length;
tmp = new char[h.first];
h.second = 0;
} else {
h.first = chars.length;
tmp = new char[h.first];
h.second = 0;
}
int step = stateB + 77;
stateA = step % 128;
int parity = step % 2;
while (h.second < h.first) {
// As with the byte path, h.second moves forward only through the reflected call below.
tmp[h.second] = (char) (keyChars[chars[h.first - 1 - h.second] - keyLength] - modulator);
try {
Object[] args = {h, h};
Object method = ReflectionCache.get(723082331);
if (method == null) {
method = ReflectionCache.load(4 - TextUtils.indexOf("", '0'), (char) (-1 - TextUtils.lastIndexOf("", '0')), 305 - TextUtils.lastIndexOf("", '0', 0, 0), 1186544834, false, decodeString((short) 0, (byte) 0, (short) 1), new Class[]{Object.class, Object.class});
}
((Method) method).invoke(null, args);
} catch (Throwable e) {
error = e;
break decode;
}
}
out[0] = new String(tmp);
return;
}
// Used when both ready and reversed are false; start keeps the next write position when the even
// branch restarts the outer loop.
int start = 0;
h.first = intChars.length;
char[] tmp = new char[h.first];
fill: while (true) {
h.second = start;
while (h.second < h.first) {
int step = stateB + 25;
stateA = step % 128;
if (step % 2 == 0) {
tmp[h.second] = (char) (keyChars[intChars[h.first - 1 - h.second] - keyLength] - modulator);
start = h.second + 1;
continue fill;
}
int position = h.second;
int total = h.first;
tmp[position] = (char) (keyChars[intChars[h.second] * keyLength] << modulator);
h.second = h.second;
}
out[0] = new String(tmp);
return;
}
}
// Reflection failures arrive wrapped, so the underlying cause is thrown when present.
Throwable cause = error.getCause();
if (cause != null) {
throw cause;
}
throw error;
} catch (Throwable undeclared) {
throw rethrow(undeclared);
}
}
/**
 * Starts the running value at 100 - offset and the cursor at 4 - pad*4, subtracting each payload
 * byte read; result holds length*3+1 bytes. Every call here passes length 0, so only the start
 * value is written and payload is not read.
 */
private static String decodeString(short length, byte pad, short offset) {
byte[] source = payload;
final int dataLength = length * 3;
int accumulator = 100 - offset;
int cursor = 4 - pad * 4;
byte[] result = new byte[dataLength + 1];
int idx;
if (source == null) {
idx = 0;
cursor++;
accumulator += -dataLength;
} else {
idx = 0;
}
while (true) {
result[idx] = (byte) accumulator;
if (idx == dataLength) {
return new String(result, 0);
}
idx++;
byte b = source[cursor];
cursor++;
accumulator += -b;
}
}
/**
 * The unchecked cast to T lets any Throwable leave without wrapping or a throws clause.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}
//endregion
}
