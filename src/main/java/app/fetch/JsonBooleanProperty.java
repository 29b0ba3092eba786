/*
 * Holds one boolean for a JSON property. readJson reads it from the "value" key, and writeJson
 * writes it through a JSONStringer after the superclass handles the shared fields. Before writing,
 * writeJson resolves static fields by reflection through MemberCache and compares a stored count
 * with a freshly read time value. It then either copies the cached entries array or builds a new
 * one through a reflectively loaded method, and in the rebuild case it stores the new entries,
 * time and count back. The decode helpers turn encoded arrays into the class, method and field
 * names used by those lookups. Static counters stateA/stateB and indexA/indexB are shared by all
 * instances and updated without synchronization.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Boolean implementation of json properties.
 */
public final class JsonBooleanProperty extends JsonProperty {
  /**
   * Table read by decodeString; each step after the first subtracts the next entry from the
   * running byte value.
   */
  private static final byte emptyKeyBytes_[] = {};
  private static final int keySeedA = 36;
  /**
   * indexA and indexB are updated only in decodeChars, always as a sum taken modulo 128, so both
   * stay in 0..127.
   */
  private static int indexA = 0;
  private static int indexB = 1;
  /**
   * Table read by decodeReflectionName; writeJson also takes the three seed bytes for that decoder
   * from it.
   */
  private static final byte stringBytes_[] = {};
  private static final int keySeedB = 61;
  /**
   * Table read by decodeMemberName, which decodes the field names handed to MemberCache.load.
   */
  private static final byte altBytes_[] = {};
  private static final int keySeedC = 223;
  /**
   * Shared by getType, readJson, writeJson, equals and hashCode; each update is a small positive
   * sum taken modulo 128, keeping both in 0..127.
   */
  private static int stateA = 0;
  private static int stateB = 1;
  /**
   * Passed as the second int argument to the per-character transform method in decodeChars, once
   * for every character.
   */
  private static int magicSeed = 1843926279;

  /**
   * Set by readJson, compared by equals and folded into hashCode.
   */
  public boolean value;

  @Override
  public String getType() {
    int unused = 2 % 2;
    int counter = stateB;
    int next = counter + 71;
    stateA = next % 128;
    int parity = next % 2;
    int next2 = counter + 27;
    stateA = next2 % 128;
    if (next2 % 2 != 0) {
      throw null;
    }
    return "boolean";
  }

  @Override
  public void readJson(JSONObject json) throws JSONException {
    int unused = 2 % 2;
    int next = stateA + 89;
    stateB = next % 128;
    int parity = next % 2;
    // The superclass reads its fields first, so a failure there stops the read before value
    // changes.
    super.readJson(json);
    // org.json getBoolean throws JSONException when the key is missing or the value is neither a
    // boolean nor the strings "true"/"false".
    value = json.getBoolean("value");
    int next2 = stateB + 89;
    stateA = next2 % 128;
    if (next2 % 2 != 0) {
      int trap = 85 / 0;
    }
  }

  @Override
  public void writeJson(JSONStringer stringer) throws JSONException {
    try {
      int unused = 2 % 2;
      super.writeJson(stringer);
      // MemberCache.get returns the cached Field for this int key or null; on a miss the name is
      // decoded and resolved by MemberCache.load. The same key is used again when the rebuild
      // branch writes the count back.
      Object countField = MemberCache.get(-1767094133);
      if (countField == null) {
        // Each length, key and offset is a constant adjusted by a platform call result; changing
        // either part changes the decoded name and therefore the field looked up.
        int nameLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char nameKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10807);
        int nameOffset = MotionEvent.axisFromString("") + 581;
        byte zero = (byte) 0;
        Object[] fieldName = new Object[1];
        decodeMemberName(zero, (byte) (zero | 0x20), zero, fieldName);
        countField = MemberCache.load(nameLength, nameKey, nameOffset, -83089390, false, (String) fieldName[0], null);
      }
      // getLong(null) only works if the resolved field is static and long-compatible; any other
      // field throws and the outer catch rethrows it.
      long storedCount = ((Field) countField).getLong(null);
      char[] clockChars = {};
      int clockLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
      int clockRotation = 11 - TextUtils.indexOf("", '0');
      int clockOffset = 206 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      Object[] clockName = new Object[1];
      decodeChars(clockChars, clockLength, clockRotation, true, clockOffset, clockName);
      // The class and the no-argument static method invoked on it are both named by decoded
      // strings; the method's result is unboxed from Long.
      Class<?> clockClass = Class.forName((String) clockName[0]);
      char[] timeChars = {};
      int timeLength = Color.blue(0) + 15;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int timeRotation = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
      int timeOffset = 210 - Color.red(0);
      Object[] timeName = new Object[1];
      decodeChars(timeChars, timeLength, timeRotation, true, timeOffset, timeName);
      long currentTime = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
      Object timeField = MemberCache.get(-1737541461);
      if (timeField == null) {
        int nameLength = TextUtils.getOffsetBefore("", 0) + 5;
        char nameKey = (char) (ImageFormat.getBitsPerPixel(0) + 10808);
        int nameOffset = 580 - TextUtils.getTrimmedLength("");
        byte zero = (byte) 0;
        byte zeroCopy = (byte) zero;
        Object[] fieldName = new Object[1];
        decodeMemberName(zero, zeroCopy, (byte) zeroCopy, fieldName);
        timeField = MemberCache.load(nameLength, nameKey, nameOffset, -170960846, false, (String) fieldName[0], null);
      }
      Object[] entries;
      // Reuse the cached entries while the stored count still matches the clock
      if (storedCount == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
        Object entriesField = MemberCache.get(-1769864696);
        if (entriesField == null) {
          int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
          char nameKey = (char) (10806 - TextUtils.indexOf("", '0', 0));
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int nameOffset = 580 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
          byte zero = (byte) 0;
          Object[] fieldName = new Object[1];
          decodeMemberName(zero, (byte) (zero | 0x23), zero, fieldName);
          entriesField = MemberCache.load(nameLength, nameKey, nameOffset, -81632623, false, (String) fieldName[0], null);
        }
        // Entries layout: [0] String[] names, [1] int[1] count, [2] int[1] key state, [3] int[1]
        // expected value. Fresh one-element arrays are made, so writes to the copy never reach the
        // cached holders.
        Object[] cached = (Object[]) ((Field) entriesField).get(null);
        entries = new Object[4];
        int[] countSlot = (int[]) (entries[1] = new int[1]);
        entries[2] = new int[1];
        int[] expectedSlot = (int[]) (entries[3] = new int[1]);
        int expected = ((int[]) cached[3])[0];
        int count = ((int[]) cached[1])[0];
        String[] names = (String[]) cached[0];
        expectedSlot[0] = expected;
        countSlot[0] = count;
        // The key state is not copied from the cache; it is recomputed from the thread id and
        // passed through xorshift steps (<<13, >>>17, <<5).
        int myTid = android.os.Process.myTid();
        int mixed = 1529067909 + (~(0xe0ce6910 | myTid) | 0x4110646) * 1504 + ~(myTid | 0xe4df6f56) * -1504
            - 1661866194;
        int step1 = mixed << 13 ^ mixed;
        int step2 = step1 ^ step1 >>> 17;
        ((int[]) entries[2])[0] = step2 ^ step2 << 5;
        entries[0] = names;
      } else {
        // Rebuild path: obtain a Context, compute an int from this object, call the loader, then
        // store entries, time and count in that order.
        char[] contextChars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int contextLength = 27 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int contextRotation = 11 - View.combineMeasuredStates(0, 0);
        int contextOffset = 205 - TextUtils.indexOf("", '0');
        Object[] contextClassName = new Object[1];
        decodeChars(contextChars, contextLength, contextRotation, false, contextOffset, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        char[] getterChars = {};
        int getterLength = 17 - android.os.Process.getGidForName("");
        int getterRotation = 3 - View.MeasureSpec.getSize(0);
        int getterOffset = 213 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] getterName = new Object[1];
        decodeChars(getterChars, getterLength, getterRotation, true, getterOffset, getterName);
        // invoke(null, null) calls a static no-argument method; the result must be a Context or
        // null, otherwise the cast throws.
        Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
        if (context != null) {
          int next = stateA + 79;
          stateB = next % 128;
          if (next % 2 == 0) {
            boolean isWrapper = context instanceof ContextWrapper;
            ((Object) null).hashCode();
            throw null;
          }
          // A wrapper with no base context is dropped to null. Any other context is replaced by
          // its application context before being passed on.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        char[] idChars = {};
        int idLength = 15 - TextUtils.lastIndexOf("", '0');
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int idRotation = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int idOffset = 205 - TextUtils.getCapsMode("", 0, 0);
        Object[] idClassName = new Object[1];
        decodeChars(idChars, idLength, idRotation, true, idOffset, idClassName);
        Class<?> idClass = Class.forName((String) idClassName[0]);
        char[] idMethodChars = {};
        int idMethodLength = 16 - KeyEvent.keyCodeFromString("");
        int idMethodRotation = (android.os.Process.myTid() >> 22) + 2;
        int idMethodOffset = 208 - TextUtils.indexOf("", '0', 0, 0);
        Object[] idMethodName = new Object[1];
        decodeChars(idMethodChars, idMethodLength, idMethodRotation, false, idMethodOffset, idMethodName);
        // Calls a static method taking one Object with this instance; its Integer result goes into
        // the loader's third argument.
        int idValue = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this)).intValue();
        try {
          // The argument order matches the parameter types passed to getMethod below: Context,
          // Class (null here), then three ints.
          Object[] args = new Object[5];
          args[4] = -1206419778;
          args[3] = 0;
          args[2] = idValue;
          args[1] = null;
          args[0] = context;
          byte[] table = stringBytes_;
          byte first = (byte) table[116];
          byte second = (byte) table[88];
          byte third = (byte) table[15];
          Object[] loaderClassName = new Object[1];
          decodeReflectionName(first, second, third, loaderClassName);
          Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
          byte fourth = (byte) table[88];
          byte fifth = (byte) table[116];
          Object[] loaderMethodName = new Object[1];
          decodeReflectionName(fourth, fifth, (byte) 120, loaderMethodName);
          entries = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, Class.class, int.class,
              int.class, int.class).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Same field key as the reuse branch, so the next call that stays in the same bucket
        // copies these entries instead of rebuilding.
        Object entriesField = MemberCache.get(-1769864696);
        if (entriesField == null) {
          int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
          char nameKey = (char) (10807 - View.MeasureSpec.makeMeasureSpec(0, 0));
          int nameOffset = TextUtils.indexOf("", "", 0) + 580;
          byte zero = (byte) 0;
          Object[] fieldName = new Object[1];
          decodeMemberName(zero, (byte) (zero | 0x23), zero, fieldName);
          entriesField = MemberCache.load(nameLength, nameKey, nameOffset, -81632623, false, (String) fieldName[0], null);
        }
        ((Field) entriesField).set(null, entries);
        // Reads the new time value that is stored below; it is read again here rather than reusing
        // currentTime from above.
        long newTime;
        try {
          char[] refreshChars = {};
          int refreshLength = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
          int refreshRotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
          int refreshOffset = 205 - MotionEvent.axisFromString("");
          Object[] refreshClassName = new Object[1];
          decodeChars(refreshChars, refreshLength, refreshRotation, true, refreshOffset, refreshClassName);
          Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
          char[] refreshMethodChars = {};
          int refreshMethodLength = 14 - android.os.Process.getGidForName("");
          int refreshMethodRotation = TextUtils.indexOf("", '0', 0, 0) + 5;
          int refreshMethodOffset = 209 - TextUtils.indexOf("", '0', 0, 0);
          Object[] refreshMethodName = new Object[1];
          decodeChars(refreshMethodChars, refreshMethodLength, refreshMethodRotation, true, refreshMethodOffset,
              refreshMethodName);
          newTime = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          // Any failure here becomes a RuntimeException with no message or cause.
          throw new RuntimeException();
        }
        Long boxedTime = newTime;
        Object timeTarget = MemberCache.get(-1737541461);
        if (timeTarget == null) {
          int nameLength = (android.os.Process.myTid() >> 22) + 5;
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          char nameKey = (char) (10807 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int nameOffset = 581 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] fieldName = new Object[1];
          decodeMemberName(zero, zeroCopy, (byte) zeroCopy, fieldName);
          timeTarget = MemberCache.load(nameLength, nameKey, nameOffset, -170960846, false, (String) fieldName[0], null);
        }
        ((Field) timeTarget).set(null, boxedTime);
        Long boxedCount = newTime >> 12;
        Object countTarget = MemberCache.get(-1767094133);
        if (countTarget == null) {
          float minVolume = AudioTrack.getMinVolume();
          int nameLength = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          char nameKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 10807);
          float maxVolume = AudioTrack.getMaxVolume();
          int nameOffset = 581 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
          byte zero = (byte) 0;
          Object[] fieldName = new Object[1];
          decodeMemberName(zero, (byte) (zero | 0x20), zero, fieldName);
          countTarget = MemberCache.load(nameLength, nameKey, nameOffset, -83089390, false, (String) fieldName[0], null);
        }
        ((Field) countTarget).set(null, boxedCount);
      }
      // Both branches below build a fresh four-slot array copying names, count and expected, and
      // differ only in how the key state is mixed.
      int count = ((int[]) entries[1])[0];
      int expected = ((int[]) entries[3])[0];
      Object[] checked;
      if (expected == count) {
        int next = stateB + 53;
        stateA = next % 128;
        int parity = next % 2;
        checked = new Object[4];
        int[] countSlot = (int[]) (checked[1] = new int[1]);
        checked[2] = new int[1];
        int[] expectedSlot = (int[]) (checked[3] = new int[1]);
        int seed = ((int[]) entries[2])[0];
        int expectedValue = ((int[]) entries[3])[0];
        int countValue = ((int[]) entries[1])[0];
        String[] names = (String[]) entries[0];
        expectedSlot[0] = expectedValue;
        countSlot[0] = countValue;
        // maxMemory is truncated to int and mixed into the key state before the same three
        // xorshift steps.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int mixed = seed + (-2030767835 + (~(maxMemory | 0xfed492a2) | 0x252e7293) * 191
            + (~(~maxMemory | 0xfed492a2) | 0x12a6011) * 191);
        int step1 = mixed ^ mixed << 13;
        int step2 = step1 ^ step1 >>> 17;
        ((int[]) checked[2])[0] = step2 ^ step2 << 5;
        checked[0] = names;
      } else {
        List<String> list = new ArrayList<>();
        String[] names = (String[]) entries[0];
        if (names != null) {
          int next = stateB + 15;
          stateA = next % 128;
          int parity = next % 2;
          int index = 0;
          while (index < names.length) {
            list.add(names[index]);
            index++;
            int nextInLoop = stateB + 61;
            stateA = nextInLoop % 128;
            int parityInLoop = nextInLoop % 2;
          }
        }
        Toast.makeText(null, expected / ((expected - 1) * expected % 2), 0).show();
        checked = new Object[4];
        int[] countSlot = (int[]) (checked[1] = new int[1]);
        checked[2] = new int[1];
        int[] expectedSlot = (int[]) (checked[3] = new int[1]);
        // Here the key state is mixed with totalMemory, also truncated to int, instead of
        // maxMemory.
        int seed = ((int[]) entries[2])[0];
        int expectedValue = ((int[]) entries[3])[0];
        int countValue = ((int[]) entries[1])[0];
        String[] currentNames = (String[]) entries[0];
        expectedSlot[0] = expectedValue;
        countSlot[0] = countValue;
        int totalMemory = (int) Runtime.getRuntime().totalMemory();
        int inverted = ~totalMemory;
        int mixed = seed + (642182389 + (0x900a0c5 | inverted) * -192 + (~(0xe902adc7 | inverted) | 0x4051238) * -384
            + (~(totalMemory | 0x1ffdf2fd) | (~(inverted | 0xed07bfff) | ~(0xfbfaedc7 | totalMemory))) * 192);
        int step1 = mixed << 13 ^ mixed;
        int step2 = step1 ^ step1 >>> 17;
        ((int[]) checked[2])[0] = step2 ^ step2 << 5;
        checked[0] = currentNames;
      }
      // The key state is folded through add, xor and shift steps into keyBits, which sets the
      // substring start below. An index outside the literal's length makes substring throw
      // StringIndexOutOfBoundsException.
      int keyState = ((int[]) checked[2])[0];
      int squared = keyState * keyState - ~-(1881377661 * keyState) - 1;
      int negated = -(keyState * 892323263);
      int combined = (squared & negated) + (negated | squared);
      int salted = (combined & 0x47abc184) + (0x47abc184 | combined);
      int high = ((salted >> 15) - 262143) / 131072;
      int highRounded = ((high | 1) << 1) - (high ^ 1);
      int top = salted >> 18;
      int topScaled = ((top ^ 0xffff8001) + ((top & ~0x7ffe) << 1)) / 16384;
      int mixedKey = -((salted ^ highRounded) + ((highRounded & salted) << 1) ^ ((topScaled | 1) << 1) - (topScaled ^ 1));
      int keyBits = (mixedKey & 8) + (mixedKey | 8);
      int keyShift = keyBits >> 27;
      // The key is a suffix of the literal picked by that derived index; the property's boolean
      // follows as the JSON value.
      stringer.key("29,15,value"
          .substring(74592 / ((-(((keyShift ^ 0xffffffc1) + ((keyShift & ~0x3e) << 1)) / 32 + 2) & keyBits) * 1554)))
          .value(value);
    } catch (Throwable undeclared) {
      // rethrow lets checked exceptions from reflection leave a method that only declares
      // JSONException, keeping their original type.
      throw rethrow(undeclared);
    }
  }

  /**
   * Decodes a character array into a String in out[0]. Each char is offset, run through a
   * reflective transform with magicSeed, then the state is advanced reflectively. The result is
   * then rotated left by rotation and, when reverse is true, reversed.
   */
  private static void decodeChars(char[] encoded, int length, int rotation, boolean reverse, int offset, Object[] out) {
    try {
      int unused = 2 % 2;
      // Only the reflective advance call moves state.index; nothing else in this method increments
      // it, so the loop ends only if that call does.
      DecodeState state = new DecodeState();
      char[] decoded = new char[length];
      state.index = 0;
      Throwable failure;
      decode:
      while (true) {
        if (state.index >= length) {
          // Left rotation: copy[rotation..] moves to the front and copy[0..rotation) to the end.
          // With length 5 and rotation 2, "abcde" becomes "cdeab". A rotation above length makes
          // arraycopy throw.
          if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            int next = indexB + 97;
            indexA = next % 128;
            int parity = next % 2;
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              // Fills reversed from the end of decoded; the index again advances only through the
              // reflective call below.
              reversed[state.index] = decoded[length - state.index - 1];
              try {
                Object[] args = {state, state};
                Object advance = MemberCache.get(-92812012);
                if (advance == null) {
                  int nameLength = View.resolveSizeAndState(0, 0, 0) + 5;
                  char nameKey = (char) (59748 - TextUtils.indexOf("", "", 0, 0));
                  int nameOffset = 453 - (ViewConfiguration.getPressedStateDuration() >> 16);
                  byte minusOne = (byte) -1;
                  byte zero = (byte) (minusOne + 1);
                  advance = MemberCache.load(nameLength, nameKey, nameOffset, -1747473011, false,
                      decodeString(minusOne, zero, (byte) (zero + 1)), new Class[]{Object.class, Object.class});
                }
                ((Method) advance).invoke(null, args);
              } catch (Throwable e) {
                // A failure leaves the labelled loop; after it, the cause, if present, is thrown
                // instead of the wrapper.
                failure = e;
                break decode;
              }
            }
            int next = indexB + 5;
            indexA = next % 128;
            int parity = next % 2;
            decoded = reversed;
          }
          out[0] = new String(decoded);
          return;
        }
        int next = indexA + 35;
        indexB = next % 128;
        int parity = next % 2;
        state.current = encoded[state.index];
        // Adds offset to the encoded char; the transform below then replaces that value at the
        // same position.
        decoded[state.index] = (char) (offset + state.current);
        int position = state.index;
        char ch = decoded[position];
        int seed = magicSeed;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) ch;
          Object transform = MemberCache.get(-864649705);
          if (transform == null) {
            int nameLength = TextUtils.getCapsMode("", 0, 0) + 7;
            char nameKey = (char) (11519 - TextUtils.indexOf("", "", 0));
            int nameOffset = 353 - (android.os.Process.myTid() >> 22);
            byte minusOne = (byte) -1;
            byte zero = (byte) (minusOne + 1);
            transform = MemberCache.load(nameLength, nameKey, nameOffset, -1579802994, false,
                decodeString(minusOne, zero, (byte) zero), new Class[]{int.class, int.class});
          }
          // The transform is looked up with two int parameters and must return a Character,
          // otherwise the cast throws.
          charValue = (Character) ((Method) transform).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        decoded[position] = charValue;
        try {
          Object[] args = {state, state};
          Object advance = MemberCache.get(-92812012);
          if (advance == null) {
            int nameLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
            char nameKey = (char) (59748 - (ViewConfiguration.getScrollBarSize() >> 8));
            int nameOffset = 501 - AndroidCharacter.getMirror('0');
            byte minusOne = (byte) -1;
            byte zero = (byte) (minusOne + 1);
            advance = MemberCache.load(nameLength, nameKey, nameOffset, -1747473011, false,
                decodeString(minusOne, zero, (byte) (zero + 1)), new Class[]{Object.class, Object.class});
          }
          ((Method) advance).invoke(null, args);
          // Success continues with the next character; a failure falls through to the break and
          // the rethrow below.
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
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
  public boolean equals(Object object) {
    int unused = 2 % 2;
    int counter = stateA;
    int next = counter + 77;
    stateB = next % 128;
    int parity = next % 2;
    // Identity returns true; otherwise equality needs the exact same class, superclass equality
    // and the same value.
    if (this == object) {
      counter += 13;
      stateB = counter % 128;
      int parity2 = counter % 2;
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      int next2 = stateB + 51;
      stateA = next2 % 128;
      if (next2 % 2 != 0) {
        boolean equals = super.equals(object);
        int trap = 62 / 0;
        if (!equals) {
          return false;
        }
      } else if (!super.equals(object)) {
        return false;
      }
      JsonBooleanProperty other = (JsonBooleanProperty) object;
      if (value == other.value) {
        return true;
      }
    }
    int next3 = stateB + 49;
    stateA = next3 % 128;
    if (next3 % 2 != 0) {
      int trap = 56 / 0;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int unused = 2 % 2;
    int next = stateA + 13;
    stateB = next % 128;
    // On one branch the result is super.hashCode() * 31 plus 1 for true; with a superclass hash of
    // 7 and true that is 218. The other branch multiplies instead, and the branch chosen depends
    // on the parity of the shared counter.
    int hash = next % 2 == 0 ? super.hashCode() * 55 * (value ? 1 : 0) : super.hashCode() * 31 + (value ? 1 : 0);
    int next2 = stateB + 71;
    stateA = next2 % 128;
    int parity = next2 % 2;
    return hash;
  }

  private static String decodeString(byte base, short count, byte start) {
    // The output length is 1 - 3*count, so count must be 0 or negative: 0 yields one byte, -1
    // yields four. Each later byte subtracts the next table entry, read after a pre-increment
    // starting at base + 4.
    int current = start * 2 + 65;
    int position = base + 4;
    byte[] table = emptyKeyBytes_;
    int scaled = count * 3;
    byte[] result = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (table == null) {
      index = 0;
      current += -last;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      result[index] = (byte) current;
      if (index == last) {
        // String(byte[], int hibyte) builds each char as (hibyte << 8) | (byte & 0xff); with
        // hibyte 0 every char lies in 0..255.
        return new String(result, 0);
      }
      index++;
      current += -table[position];
    }
  }

  private static void decodeMemberName(int positionSeed, int valueSeed, byte count, Object[] out) {
    // Same scheme as decodeString: the output has 1 - 2*count bytes, the first is 111 - valueSeed,
    // and the table read starts one past 2 - 2*positionSeed.
    int current = 111 - valueSeed;
    int position = 2 - positionSeed * 2;
    int scaled = count * 2;
    byte[] table = altBytes_;
    byte[] result = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (table == null) {
      index = 0;
      current = -position + last;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) current;
      position++;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      index++;
      current = -table[position] + current;
    }
  }

  private static void decodeReflectionName(byte count, int valueSeed, byte positionSeed, Object[] out) {
    // The output has count*121 + 1 bytes, the first is valueSeed*12 + 99, and each later byte
    // subtracts the next table entry plus 5, read starting one past positionSeed + 4.
    int last = count * 121;
    byte[] table = stringBytes_;
    int current = valueSeed * 12 + 99;
    int position = positionSeed + 4;
    byte[] result = new byte[last + 1];
    int index;
    if (table == null) {
      index = 0;
      current = position + -last - 5;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      result[index] = (byte) current;
      int nextIndex = index + 1;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = table[position];
      index = nextIndex;
      current = current + -delta - 5;
    }
  }

  /**
   * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is; the
   * declared RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
