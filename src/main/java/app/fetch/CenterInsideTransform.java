/*
 * Resizes a bitmap with Glide's TransformationUtils.centerInside and identifies itself to Glide's
 * caches by the CenterInside class-name string, used for hashCode and, as bytes, for the disk
 * cache key. equals wraps a plain instanceof test in a state check built on static fields that it
 * reaches by reflection through ReflectionCache. It compares a stored long with one derived from a
 * reflectively invoked method, then either copies a cached Object[5] state or builds and stores a
 * new one. The two int holders in slots 1 and 2 of that state must match for equals to return.
 * decodeString and buildFieldName produce the names those reflective lookups need, and static
 * counters are stepped modulo 128 along the way.
 */
package app.fetch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class CenterInsideTransform
  extends BitmapTransformation
{
  /**
   * Key read by decodeString twice: XORed with a constant for StringDecodeState.prepare, and
   * passed unchanged with every character to the reflective per-character call; initKey sets it.
   */
  private static long cipherKey;
  /**
   * Delta bytes for buildName, which adds them one by one to its running value starting at index
   * start*4+4.
   */
  private static final byte[] SHORT_NAME_TABLE = {};
  private static final int SHORT_NAME_BASE;
  /**
   * Stepped only by decodeString, which sets decodeCounterA to (decodeCounterB + 103) % 128 on
   * each loop pass, so it stays in 0..127.
   */
  private static int decodeCounterA;
  private static int decodeCounterB;
  /**
   * Delta bytes for buildFieldName, read from index start+5 onward.
   */
  private static final byte[] FIELD_NAME_TABLE;
  private static final int FIELD_NAME_BASE;
  /**
   * Shared by transform, equals, hashCode and updateDiskCacheKey; each step sets one counter to
   * the other plus a constant, modulo 128.
   */
  private static int counterA;
  private static int counterB;
  /**
   * Stepped once, in the static initializer below.
   */
  private static int staticCounterA;
  private static int staticCounterB;
  /**
   * Bytes of the CenterInside class-name string; updateDiskCacheKey hashes exactly these, so every
   * instance contributes the same disk cache key.
   */
  private static final byte[] ID_BYTES;
  
  static
  {
    SHORT_NAME_BASE = 201;
    decodeCounterA = 0;
    decodeCounterB = 1;
    FIELD_NAME_TABLE = new byte[] {};
    FIELD_NAME_BASE = 118;
    counterA = 0;
    counterB = 1;
    staticCounterA = 0;
    staticCounterB = 1;
    // initKey runs during class initialization, so cipherKey is set before any instance method can
    // reach decodeString.
    initKey();
    // CHARSET is inherited from Glide's Key interface; the string matches the one hashed in
    // hashCode.
    ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CHARSET);
    // With staticCounterB at 1 this gives step 74, so staticCounterA becomes 74.
    int step = staticCounterB + 73;
    staticCounterA = step % 128;
    int parity = step % 2;
  }
  
  /**
   * Delegates to Glide's TransformationUtils.centerInside, which returns the input unchanged when
   * it already fits within outWidth by outHeight and otherwise scales it down to fit, keeping its
   * aspect ratio and taking the new bitmap from pool.
   */
  @Override
  protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
  {
    int unused = 2 % 2;
    // With counterB still at its initial 1 the step is 28, which is even, so the branch is skipped
    // and the return below runs.
    int step = counterB + 27;
    counterA = step % 128;
    if (step % 2 != 0)
    {
      TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
      ((Object) null).hashCode();
      throw null;
    }
    return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
  }
  
  /**
   * Returns whether other is a CenterInsideTransform, but only after a state check: a static
   * Object[] state is reused or rebuilt, and its int holders in slots 1 and 2 must match or a
   * RuntimeException is thrown. Checked exceptions from the reflective calls leave through
   * rethrow.
   */
  @Override
  public final boolean equals(Object other)
  {
    try
    {
      int unused = 2 % 2;
      // ReflectionCache.get returns a member by integer key or null; on null the member is looked
      // up with resolve, given a name from buildFieldName.
      Object shiftedTimeField = ReflectionCache.get(-137282235);
      int index = 0;
      if (shiftedTimeField == null)
      {
        int nameLength = View.MeasureSpec.getSize(0) + 5;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char nameSeed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 341;
        byte zero = (byte) 0;
        Object[] nameOut = new Object[1];
        buildFieldName((byte) 19, zero, (byte) (zero - 1), nameOut);
        shiftedTimeField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1703846436, false, (String) nameOut[0], null);
      }
      // A static long field read with a null receiver; the else branch below writes it as a long
      // shifted right by 12.
      long storedTime = ((Field) shiftedTimeField).getLong(null);
      char[] clockClassChars = {};
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      // A child packed position has its top bit set, so packedPosition is negative and the count
      // passed to decodeString is 1.
      int clockClassCount = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
      Object[] clockClassOut = new Object[1];
      decodeString(clockClassChars, clockClassCount, clockClassOut);
      Class<?> clockClass = Class.forName((String) clockClassOut[0]);
      char[] clockMethodChars = {};
      int clockMethodCount = 1 - TextUtils.getOffsetAfter("", 0);
      Object[] clockMethodOut = new Object[1];
      decodeString(clockMethodChars, clockMethodCount, clockMethodOut);
      // Invokes the named no-argument static method by reflection and unboxes its long result,
      // which the test below compares with the stored values.
      long now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
      Object fullTimeField = ReflectionCache.get(-166834907);
      if (fullTimeField == null)
      {
        int nameLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char nameSeed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int nameOffset = 341 - (ViewConfiguration.getLongPressTimeout() >> 16);
        byte base = (byte) 3;
        byte zero = (byte) (base - 3);
        Object[] nameOut = new Object[1];
        buildFieldName(base, zero, (byte) (zero - 1), nameOut);
        fullTimeField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1683083844, false, (String) nameOut[0], null);
      }
      // The test below keeps the low 12 bits of the second stored long, subtracts them from now
      // and shifts right by 12, since subtraction binds tighter than the shift. The first field
      // holds that same long >> 12, so the test holds while now runs from that long up to 4095
      // above it: for stored 8195, 8195 >> 12 is 2 and 8195 & 4095 is 3, so now 12290 gives (12290
      // - 3) >> 12 = 2 and matches, while 12291 gives 3 and forces a rebuild.
      Object[] state;
      // Reuse the cached state while the stored time still matches, otherwise rebuild and store it
      if (storedTime == now - (((Field) fullTimeField).getLong(null) << 52 >>> 52) >> 12)
      {
        int step = counterA + 123;
        counterB = step % 128;
        int parity = step % 2;
        Object stateField = ReflectionCache.get(-172376033);
        if (stateField == null)
        {
          int nameLength = 4 - TextUtils.lastIndexOf("", '0');
          char nameSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
          int nameOffset = TextUtils.lastIndexOf("", '0') + 342;
          byte base = (byte) 0;
          byte zero = (byte) base;
          Object[] nameOut = new Object[1];
          buildFieldName(base, zero, (byte) (zero - 1), nameOut);
          stateField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1743150970, false, (String) nameOut[0], null);
        }
        // Copies the cached array field by field into a new Object[5]: slot 0 the Object[]
        // payload, slots 1 and 2 fresh one-int holders for the expected and actual values, slot 3
        // the String[] messages, and slot 4 a holder filled below.
        Object[] cached = (Object[]) ((Field) stateField).get(null);
        state = new Object[5];
        int[] expectedHolder = (int[]) (state[1] = new int[1]);
        int[] actualHolder = (int[]) (state[2] = new int[1]);
        state[4] = new int[1];
        int actual = ((int[]) cached[2])[0];
        int expected = ((int[]) cached[1])[0];
        String[] messages = (String[]) cached[3];
        Object[] payload = (Object[]) cached[0];
        actualHolder[0] = actual;
        expectedHolder[0] = expected;
        state[3] = messages;
        state[0] = payload;
        // Slot 4 gets a value mixed from this object's identity hash and constants, then scrambled
        // by the shift-xor steps 13, 17 and 5 of xorshift32.
        int identityHash = System.identityHashCode(this);
        int inverted = ~identityHash;
        int masked = ~(identityHash | 0x194a5528);
        int mixed = 341955991 + (~(0xe7fdfedf | inverted) | ~(0x1ea32bf7 | identityHash)) * 520
            + (~(0xe15cd408 | inverted) | masked) * -1040 + (masked | (~(inverted | 0xe6b5aad7) | 0x6a12ad7)) * 520 - 1864164908;
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) state[4])[0] = folded ^ folded << 5;
      }
      else
      {
        // No stored state matches, so a fresh one is built from a hash of this object, taken from
        // a reflectively named static method that accepts an Object, and a token made by a
        // reflectively found one-int constructor; the state is then stored along with a new long
        // value.
        char[] hashClassChars = {};
        int hashClassCount = 1 - (android.os.Process.myTid() >> 22);
        Object[] hashClassOut = new Object[1];
        decodeString(hashClassChars, hashClassCount, hashClassOut);
        Class<?> hashClass = Class.forName((String) hashClassOut[0]);
        char[] hashMethodChars = {};
        int hashMethodCount = TextUtils.indexOf("", "") + 1;
        Object[] hashMethodOut = new Object[1];
        decodeString(hashMethodChars, hashMethodCount, hashMethodOut);
        int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
        Object token;
        try
        {
          Object[] tokenArgs = { -489907273 };
          Object constructor = ReflectionCache.get(769932002);
          token = ((Constructor) (constructor == null
              ? ReflectionCache.resolve((ViewConfiguration.getTapTimeout() >> 16) + 5,
              (char) ((byte) KeyEvent.getModifierMetaStateMask() + 32120),
              335 - (byte) KeyEvent.getModifierMetaStateMask(), 1078221435, false, null,
              new Class[] { int.class }) : constructor)).newInstance(tokenArgs);
        }
        catch (Throwable e)
        {
          // Reflective calls wrap errors in InvocationTargetException; throwing the cause lets the
          // underlying exception propagate instead.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // IntegrityState$4.build turns hash and token into the Object[5] layout that the code
        // after this branch reads.
        state = IntegrityState$4.build(hash, token, -1864164908);
        Object stateField = ReflectionCache.get(-172376033);
        if (stateField == null)
        {
          int nameLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          char nameSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
          int nameOffset = 341 - (android.os.Process.myTid() >> 22);
          byte base = (byte) 0;
          byte zero = (byte) base;
          Object[] nameOut = new Object[1];
          buildFieldName(base, zero, (byte) (zero - 1), nameOut);
          stateField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1743150970, false, (String) nameOut[0], null);
        }
        ((Field) stateField).set(null, state);
        long refreshed;
        try
        {
          char[] timeClassChars = {};
          int timeClassCount = -ImageFormat.getBitsPerPixel(0);
          Object[] timeClassOut = new Object[1];
          decodeString(timeClassChars, timeClassCount, timeClassOut);
          Class<?> timeClass = Class.forName((String) timeClassOut[0]);
          char[] timeMethodChars = {};
          int timeMethodCount = TextUtils.indexOf("", "", 0, 0) + 1;
          Object[] timeMethodOut = new Object[1];
          decodeString(timeMethodChars, timeMethodCount, timeMethodOut);
          refreshed = ((Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null)).longValue();
        }
        catch (Exception e)
        {
          // Any failure in this lookup or call becomes a RuntimeException with no message or
          // cause.
          throw new RuntimeException();
        }
        Long boxedTime = refreshed;
        Object refreshTimeField = ReflectionCache.get(-166834907);
        if (refreshTimeField == null)
        {
          int nameLength = (android.os.Process.myTid() >> 22) + 5;
          long threadTime = SystemClock.currentThreadTimeMillis();
          char nameSeed = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
          int nameOffset = 341 - View.getDefaultSize(0, 0);
          byte base = (byte) 3;
          byte zero = (byte) (base - 3);
          Object[] nameOut = new Object[1];
          buildFieldName(base, zero, (byte) (zero - 1), nameOut);
          refreshTimeField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1683083844, false, (String) nameOut[0], null);
        }
        ((Field) refreshTimeField).set(null, boxedTime);
        Long shiftedTime = refreshed >> 12;
        Object refreshShiftedField = ReflectionCache.get(-137282235);
        if (refreshShiftedField == null)
        {
          float pointLength = PointF.length(0.0F, 0.0F);
          int nameLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
          char nameSeed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
          int nameOffset = Gravity.getAbsoluteGravity(0, 0) + 341;
          byte zero = (byte) 0;
          Object[] nameOut = new Object[1];
          buildFieldName((byte) 19, zero, (byte) (zero - 1), nameOut);
          refreshShiftedField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1703846436, false, (String) nameOut[0], null);
        }
        ((Field) refreshShiftedField).set(null, shiftedTime);
      }
      // Only an equal pair of holders lets equals reach its result; the values come from whichever
      // branch ran.
      int expected = ((int[]) state[1])[0];
      int actual = ((int[]) state[2])[0];
      if (actual == expected)
      {
        int step = counterA + 33;
        counterB = step % 128;
        int parity = step % 2;
        Object[] next = new Object[5];
        int[] expectedHolder = (int[]) (next[1] = new int[1]);
        int[] actualHolder = (int[]) (next[2] = new int[1]);
        next[4] = new int[1];
        int seed = ((int[]) state[4])[0];
        int currentActual = ((int[]) state[2])[0];
        int currentExpected = ((int[]) state[1])[0];
        String[] messages = (String[]) state[3];
        Object[] payload = (Object[]) state[0];
        actualHolder[0] = currentActual;
        expectedHolder[0] = currentExpected;
        next[3] = messages;
        next[0] = payload;
        int identityHash = System.identityHashCode(this);
        int mixed = seed + (~(~identityHash | 0xd8fdabb1) * 130 - 416738335
            + (~(identityHash | 0xd8fdabb1) | 0x10c02a91) * 130);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) next[4])[0] = folded ^ folded << 5;
        int resultStep = counterA + 49;
        int stepCounter = counterB = resultStep % 128;
        int resultParity = resultStep % 2;
        // The result depends on type alone, so any two instances are equal, which matches hashCode
        // returning one constant.
        boolean same = other instanceof CenterInsideTransform;
        int finalStep = stepCounter + 19;
        counterA = finalStep % 128;
        if (finalStep % 2 != 0) {
          int crash = 56 / 0;
        }
        return same;
      }
      // On a mismatch the messages are copied into a list and equals throws a RuntimeException
      // carrying actual in decimal.
      List list = new ArrayList<>();
      String[] messages = (String[]) state[3];
      if (messages != null)
      {
        int step = counterA + 13;
        counterB = step % 128;
        int parity = step % 2;
        for (; index < messages.length; index++) {
          list.add(messages[index]);
        }
      }
      throw new RuntimeException(String.valueOf(actual));
    }
    catch (Throwable undeclared)
    {
      // rethrow lets checked throwables leave equals unchanged even though equals declares none.
      throw rethrow(undeclared);
    }
  }
  
  // Decodes an encoded character sequence and stores the resulting string in out[0]
  private static void decodeString(char[] encoded, int count, Object[] out)
  {
    // prepare returns a char array whose first four chars act as a repeating XOR key. Each later
    // char is XORed with chars[cursor % 4], then passed with its offset past the prefix and
    // cipherKey to a reflectively found static method taking three longs, and its Character result
    // replaces that char. out[0] receives the array after the four-char prefix, so a four-char
    // array gives an empty string.
    try
    {
      int unused = 2 % 2;
      StringDecodeState state = new StringDecodeState();
      char[] chars = StringDecodeState.prepare(cipherKey ^ 0x78222a986d35679eL, encoded, count);
      state.cursor = 4;
      while (state.cursor < chars.length)
      {
        int step = decodeCounterB + 103;
        decodeCounterA = step % 128;
        int parity = step % 2;
        // offset counts from the first char after the prefix: cursor 6 gives offset 2 and is XORed
        // with chars[2].
        state.offset = state.cursor - 4;
        int position = state.cursor;
        long value = chars[state.cursor] ^ chars[state.cursor % 4];
        long offset = state.offset;
        long key = cipherKey;
        Throwable failure;
        decode:
        {
          char decoded;
          try
          {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = value;
            Object method = ReflectionCache.get(-364534230);
            if (method == null)
            {
              int nameLength = Color.alpha(0) + 5;
              float maxVolume = AudioTrack.getMaxVolume();
              char nameSeed = (char) (20268 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              int nameOffset = (byte) KeyEvent.getModifierMetaStateMask() + 643;
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -2014984525, false, buildName(zero, one, (byte) (one - 1)),
                  new Class[] { long.class, long.class, long.class });
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            failure = e;
            break decode;
          }
          chars[position] = decoded;
          try
          {
            // Nothing in the loop body changes state.cursor directly; the loop relies on this
            // call, which receives state in both arguments, to move the cursor toward
            // chars.length.
            Object[] args = { state, state };
            Object method = ReflectionCache.get(-41686649);
            if (method == null)
            {
              int nameLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
              char nameSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 65429);
              int nameOffset = 320 - ExpandableListView.getPackedPositionChild(0L);
              byte zero = (byte) 0;
              byte copy = (byte) zero;
              method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1876719330, false, buildName(zero, copy, (byte) copy),
                  new Class[] { Object.class, Object.class });
            }
            ((Method) method).invoke(null, args);
            // Skips the failure handling below, which only runs after a break out of the labeled
            // block.
            continue;
          }
          catch (Throwable e)
          {
            failure = e;
          }
        }
        // A failure in either reflective call lands here; the wrapped cause is thrown if there is
        // one.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      out[0] = new String(chars, 4, chars.length - 4);
      int endStep = decodeCounterB + 117;
      decodeCounterA = endStep % 128;
      int endParity = endStep % 2;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Hashes the fixed class-name string, so every instance returns the same value, consistent with
   * equals comparing only the type.
   */
  @Override
  public final int hashCode()
  {
    int unused = 2 % 2;
    int step = counterA + 55;
    counterB = step % 128;
    int parity = step % 2;
    int hashCode = "com.bumptech.glide.load.resource.bitmap.CenterInside".hashCode();
    int nextStep = counterB + 79;
    counterA = nextStep % 128;
    int nextParity = nextStep % 2;
    return hashCode;
  }
  
  /**
   * Feeds ID_BYTES into the digest, so the disk cache key depends only on the transformation's
   * identity and not on any instance state.
   */
  @Override
  public final void updateDiskCacheKey(MessageDigest digest)
  {
    int unused = 2 % 2;
    int step = counterA + 19;
    counterB = step % 128;
    int parity = step % 2;
    digest.update(ID_BYTES);
    int nextStep = counterB + 93;
    counterA = nextStep % 128;
    if (nextStep % 2 != 0)
    {
      int crash = 70 / 0;
    }
  }
  
  /**
   * Called from the static initializer; decodeString depends on the value it sets.
   */
  static void initKey()
  {
    cipherKey = -21624503887241403L;
  }
  
  // Builds a name from the running sums of SHORT_NAME_TABLE
  private static String buildName(short count, byte base, short start)
  {
    // The result has count*4+1 bytes: the first is base*54+68 cut to a byte, and each following
    // one adds the next table byte, read from index start*4+4. With count 1 the string has 5 chars
    // and uses table entries start*4+4 through start*4+7. new String(bytes, 0) makes each char the
    // byte's unsigned value.
    int position = start * 4 + 4;
    int value = base * 54 + 68;
    byte[] table = SHORT_NAME_TABLE;
    int last = count * 4;
    byte[] bytes = new byte[last + 1];
    int index = -1;
    if (table == null) {
      value = position++ + last;
    }
    while (true)
    {
      index++;
      bytes[index] = (byte) value;
      if (index == last) {
        return new String(bytes, 0);
      }
      byte delta = table[position];
      position++;
      value += delta;
    }
  }
  
  // Builds a field name from the running sums of FIELD_NAME_TABLE and stores it in out[0]
  private static void buildFieldName(byte base, int count, short start, Object[] out)
  {
    // Same scheme as buildName, with count*3+1 bytes, a first byte of base*2+73 and deltas read
    // from start+5 because position is advanced before each write. With count 1 the name has 4
    // chars built from entries start+5 through start+7.
    int last = count * 3;
    byte[] table = FIELD_NAME_TABLE;
    int position = start + 4;
    int value = base * 2 + 73;
    byte[] bytes = new byte[last + 1];
    int index;
    if (table == null)
    {
      value = last + position;
      index = 0;
    }
    else
    {
      index = 0;
    }
    while (true)
    {
      position++;
      bytes[index] = (byte) value;
      if (index == last)
      {
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      value += table[position];
    }
  }
  
  /**
   * The cast to T is erased at runtime, so the original throwable is thrown as is, checked or not;
   * the RuntimeException return type only lets callers write throw rethrow(e) so the compiler sees
   * that branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
