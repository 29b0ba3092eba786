/*
 * Holds a pair of byte arrays, one clear and one encrypted, built through Builder and read back
 * through the getters, with equals comparing both by content. hashCode mixes Arrays.hashCode of
 * both arrays with a seed taken from a five-slot state array kept in static fields that it reaches
 * by reflection through ReflectionCache. That state is reused while a stored time-derived value
 * still matches a clock reading. Otherwise a reflective factory call rebuilds it, and the new
 * state is written back together with a new base and seed. Class, method and field names for these
 * reflective calls are rebuilt at runtime by the private unscramble helpers from static tables,
 * and the static counters are shared by every instance.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Instances keep the array objects they are given rather than copies, and the getters hand out
 * those same objects, so later writes into them change what equals and hashCode see.
 */
final class ExperimentIds extends ExperimentBlob {
  /**
   * Source for unscrambleTable when saltBytes is null. The length is read at start plus a
   * key-derived offset, and later characters are read downward from the computed position, each
   * entry XORed with the 64-bit mask and cut to a short.
   */
  private static short[] shortTable;

  /**
   * Delta table for unscrambleBytes: after the first byte, each following byte is the previous one
   * plus the next entry.
   */
  private static final byte[] symbolBytes = new byte[] {
  };
  private static final int symbolOffset = 61;

  /**
   * Rolling counters advanced only inside unscrambleTable; each update stores a non-negative sum
   * modulo 128, so starting from 0 and 1 they stay within 0..127.
   */
  private static int cursorA = 0;
  private static int cursorB = 1;

  /**
   * Delta table for unscrambleSecond, where each step adds the entry to the running byte and
   * subtracts 3.
   */
  private static final byte[] nameBytes = new byte[] {
  };
  private static final int nameOffset = 55;

  /**
   * Delta table for unscrambleFirst, where each step subtracts the entry from the running byte.
   */
  private static final byte[] textBytes = new byte[] {
  };
  /**
   * Masked with 0x3d in hashCode to form the first argument for unscrambleFirst: 223 & 0x3d is 29.
   */
  private static final int textOffset = 223;

  /**
   * Rolling counters rewritten by the getters, toString, equals and hashCode; every write stores a
   * non-negative sum modulo 128, so both stay within 0..127.
   */
  private static int phaseIndex = 0;
  private static int phaseNext = 1;

  /**
   * Keys for unscrambleTable; each use XORs one with 0xdddcba286f2766a5L and casts to int, so only
   * the low 32 bits of the mask take part.
   */
  private static int keyA = 364218006;
  private static int keyB = 1864853172;
  private static int keyC = -1432509934;

  /**
   * When non-null, unscrambleTable reads lengths and characters from this table, XORing entries
   * with the low byte of the 64-bit mask; when null it reads shortTable instead.
   */
  private static byte[] saltBytes = new byte[] {
  };

  /**
   * Stored as passed and never copied; both may be null when a Builder setter was not called.
   */
  private final byte[] clearBlob;
  private final byte[] encryptedBlob;

  /**
   * Called from Builder.build with a zero marker; delegates to the private constructor, which
   * keeps both array references as given.
   */
  ExperimentIds(byte[] clearBlob, byte[] encryptedBlob, byte marker) {
    this(clearBlob, encryptedBlob);
  }

  private ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
    this.clearBlob = clearBlob;
    this.encryptedBlob = encryptedBlob;
  }

  /**
   * Returns the stored array itself, not a copy, after moving phaseNext forward modulo 128.
   */
  @Override
  public final byte[] getClearBlob() {
    int zero = 2 % 2;
    int index = phaseIndex;
    int next = index + 9;
    phaseNext = next % 128;
    int parity = next % 2;
    byte[] blob = clearBlob;
    int step = index + 13;
    phaseNext = step % 128;
    if (step % 2 == 0) {
      int trap = 43 / 0;
    }
    return blob;
  }

  /**
   * Returns the stored encrypted array itself, not a copy, and advances phaseNext modulo 128 on
   * the way.
   */
  @Override
  public final byte[] getEncryptedBlob() {
    int zero = 2 % 2;
    int index = phaseIndex;
    int next = index + 35;
    phaseNext = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    byte[] blob = encryptedBlob;
    index += 67;
    phaseNext = index % 128;
    int parity = index % 2;
    return blob;
  }

  /**
   * Arrays.toString renders a null array as the text null, so a builder with an unset field still
   * prints; phaseNext is advanced afterwards.
   */
  @Override
  public final String toString() {
    int zero = 2 % 2;
    String string = new StringBuilder("ExperimentIds{clearBlob=").append(Arrays.toString(clearBlob)).append(", encryptedBlob=")
        .append(Arrays.toString(encryptedBlob)).append("}").toString();
    int next = phaseIndex + 17;
    phaseNext = next % 128;
    int parity = next % 2;
    return string;
  }

  /**
   * Equal when obj is this, or is an ExperimentBlob whose clear and encrypted arrays both match by
   * content under Arrays.equals, which treats two null arrays as equal. Another ExperimentIds is
   * read through its fields, any other ExperimentBlob through its getters. A null or
   * non-ExperimentBlob argument returns false.
   */
  @Override
  public final boolean equals(Object obj) {
    int zero = 2 % 2;
    int index = phaseIndex;
    int next = index + 113;
    int wrapped = next % 128;
    phaseNext = wrapped;
    if (next % 2 == 0) {
      throw null;
    }
    if (obj == this) {
      index += 33;
      phaseNext = index % 128;
      int parity = index % 2;
      return true;
    }
    if (obj instanceof ExperimentBlob) {
      int step = wrapped + 85;
      phaseIndex = step % 128;
      int parity = step % 2;
      ExperimentBlob other = (ExperimentBlob) obj;
      byte[] ownBlob = clearBlob;
      boolean sameType = other instanceof ExperimentIds;
      byte[] otherBlob;
      if (sameType) {
        wrapped += 23;
        phaseIndex = wrapped % 128;
        int typeParity = wrapped % 2;
        otherBlob = ((ExperimentIds) other).clearBlob;
      } else {
        otherBlob = other.getClearBlob();
      }
      // The encrypted arrays are compared only after the clear ones match, so a clear mismatch
      // skips the second getter call.
      if (Arrays.equals(ownBlob, otherBlob)) {
        int current = phaseIndex;
        int advanced = current + 83;
        phaseNext = advanced % 128;
        int advancedParity = advanced % 2;
        byte[] ownEncrypted = encryptedBlob;
        byte[] otherEncrypted;
        if (!sameType) {
          otherEncrypted = other.getEncryptedBlob();
        } else {
          current += 67;
          phaseNext = current % 128;
          int currentParity = current % 2;
          otherEncrypted = ((ExperimentIds) other).encryptedBlob;
        }
        if (Arrays.equals(ownEncrypted, otherEncrypted)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Combines the two array hashes with a seed drawn from the shared state. Every exception,
   * checked or not, leaves through rethrow without extra wrapping.
   */
  @Override
  public final int hashCode() {
    try {
      int zero = 2 % 2;
      int next = phaseNext + 53;
      phaseIndex = next % 128;
      int parity = next % 2;
      int clearHash = Arrays.hashCode(clearBlob);
      // When ReflectionCache.lookup yields null for this id, the field name is rebuilt and the
      // static field resolved through load. The same id is used again when the seed is written
      // back in the refresh branch.
      Object seedField = ReflectionCache.lookup(895416910);
      if (seedField == null) {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        float minVolume = AudioTrack.getMinVolume();
        char key = (char) (22773 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 225 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        byte first = (byte) 0;
        byte second = (byte) first;
        Object[] name = new Object[1];
        unscrambleFirst(first, second, (byte) second, name);
        seedField = ReflectionCache.load(length, key, offset, 1493080791, false, (String) name[0], null);
      }
      // Static long read with a null receiver; the refresh branch stores the clock reading shifted
      // right by 12 here.
      long storedSeed = ((Field) seedField).getLong(null);
      int classStart = (ViewConfiguration.getWindowTouchSlop() >> 8) - 2056446003;
      short classShift = (short) View.combineMeasuredStates(0, 0);
      long uptime = SystemClock.uptimeMillis();
      byte classMask = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 66);
      int classKey = Gravity.getAbsoluteGravity(0, 0) + 977615786;
      long elapsedNanos = SystemClock.elapsedRealtimeNanos();
      int classLength = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 4;
      Object[] className = new Object[1];
      unscrambleTable(classStart, classShift, classMask, classKey, classLength, className);
      // The class and the no-argument static method named here supply the current clock reading as
      // a Long.
      Class<?> clockClass = Class.forName((String) className[0]);
      int methodStart = MotionEvent.axisFromString("") - 2056445981;
      short methodShift = (short) (android.os.Process.myPid() >> 22);
      byte methodMask = (byte) (View.MeasureSpec.getMode(0) + 126);
      int methodKey = Color.blue(0) + 977615790;
      int methodLength = -2 - TextUtils.getCapsMode("", 0, 0);
      Object[] methodName = new Object[1];
      unscrambleTable(methodStart, methodShift, methodMask, methodKey, methodLength, methodName);
      long now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
      // Holds the full clock reading from the last refresh; the refresh branch writes it back
      // under the same id.
      Object baseField = ReflectionCache.lookup(924969582);
      if (baseField == null) {
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        char key = (char) (22772 - MotionEvent.axisFromString(""));
        int offset = 225 - Drawable.resolveOpacity(0, 0);
        byte second = (byte) 0;
        Object[] name = new Object[1];
        unscrambleFirst((byte) 32, second, (byte) second, name);
        baseField = ReflectionCache.load(length, key, offset, 1518439159, false, (String) name[0], null);
      }
      // Shifts bind looser than subtraction and << 52 >>> 52 keeps the low 12 bits, so the test is
      // (now - (base & 0xFFF)) >> 12 == seed. Right after a refresh seed equals base >> 12, which
      // makes the test true exactly while now lies in [base, base + 4096). For base 5000 the low
      // bits are 904: now 9095 gives 8191 >> 12 = 1, a match, and now 9096 gives 2.
      Object[] state;
      // Reuse the cached state while the stored seed still matches the clock.
      if (storedSeed == now - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
        int step = phaseIndex + 87;
        phaseNext = step % 128;
        int stepParity = step % 2;
        // Same id as the write in the refresh branch, so both branches use one static state field.
        Object stateField = ReflectionCache.lookup(922199019);
        if (stateField == null) {
          int length = ExpandableListView.getPackedPositionType(0L) + 5;
          char key = (char) (ImageFormat.getBitsPerPixel(0) + 22774);
          int offset = 225 - (ViewConfiguration.getTapTimeout() >> 16);
          byte first = (byte) (textOffset & 0x3d);
          byte second = (byte) 0;
          Object[] name = new Object[1];
          unscrambleFirst(first, second, (byte) second, name);
          stateField = ReflectionCache.load(length, key, offset, 1532478322, false, (String) name[0], null);
        }
        Object[] stored = (Object[]) ((Field) stateField).get(null);
        // State layout used throughout: slots 0 and 3 hold head and tail in one-element int
        // arrays, slot 1 a String array, slot 2 an Object array and slot 4 a one-element int array
        // with the seed. New holders mean writing slot 4 leaves the stored state untouched, while
        // the names and values arrays stay shared.
        state = new Object[5];
        int[] head = (int[]) (state[0] = new int[1]);
        int[] tail = (int[]) (state[3] = new int[1]);
        state[4] = new int[1];
        int storedHead = ((int[]) stored[0])[0];
        int storedTail = ((int[]) stored[3])[0];
        String[] names = (String[]) stored[1];
        Object[] values = (Object[]) stored[2];
        head[0] = storedHead;
        tail[0] = storedTail;
        state[1] = names;
        state[2] = values;
        // The seed comes from the process uid: the bitwise terms give a fixed mix, then three
        // xorshift steps (<< 13, >>> 17, << 5) spread its bits.
        int uid = android.os.Process.myUid();
        int mixed = 639911396 + (~(uid | 0x2573dc) | 0xe2988822) * 305
            + (~(~uid | 0x2573dc) | 0xe2bd9872) * 305 + 1496505722;
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) state[4])[0] = folded ^ folded << 5;
      } else {
        // Refresh path: gets a Context from a reflective static no-argument getter and builds a
        // new state from it with a reflective factory. It then stores the state, base and seed in
        // that order.
        int contextStart = -2056445968 - Gravity.getAbsoluteGravity(0, 0);
        short contextShift = (short) Drawable.resolveOpacity(0, 0);
        byte contextMask = (byte) (View.getDefaultSize(0, 0) - 67);
        int contextKey = 977615786 - TextUtils.indexOf("", "", 0, 0);
        int contextLength = Color.alpha(0) + 9;
        Object[] contextClassName = new Object[1];
        unscrambleTable(contextStart, contextShift, contextMask, contextKey, contextLength, contextClassName);
        Class<?> contextClass = Class.forName((String) contextClassName[0]);
        int getterStart = -2056445943 - View.resolveSizeAndState(0, 0, 0);
        float fraction = TypedValue.complexToFloat(0);
        short getterShift = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        byte getterMask = (byte) ((android.os.Process.myTid() >> 22) - 93);
        double degreesValue = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int getterKey = (degreesValue > 0.0 ? 1 : degreesValue == 0.0 ? 0 : -1)
            + 977615788;
        long elapsed = SystemClock.elapsedRealtime();
        int getterLength = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
        Object[] getterName = new Object[1];
        unscrambleTable(getterStart, getterShift, getterMask, getterKey, getterLength, getterName);
        // Method.invoke accepts a null argument array for a method with no parameters.
        Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
        if (context != null) {
          int contextStep = phaseIndex + 101;
          phaseNext = contextStep % 128;
          if (contextStep % 2 == 0) {
            boolean wrapped = context instanceof ContextWrapper;
            throw null;
          }
          // A wrapper with no base context is passed on as null; otherwise the factory receives
          // the application context.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
            int appStep = phaseNext + 101;
            phaseIndex = appStep % 128;
            int appParity = appStep % 2;
          }
        }
        int hashStart = View.combineMeasuredStates(0, 0) - 2056445926;
        short hashShift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte hashMask = (byte) (-56 - View.getDefaultSize(0, 0));
        int hashKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 977615795;
        int hashLength = Color.rgb(0, 0, 0) + 16777215;
        Object[] hashClassName = new Object[1];
        unscrambleTable(hashStart, hashShift, hashMask, hashKey, hashLength, hashClassName);
        Class<?> hashClass = Class.forName((String) hashClassName[0]);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int identityStart = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 2056445912;
        short identityShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte identityMask = (byte) (View.combineMeasuredStates(0, 0) - 123);
        int identityKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 977615794;
        int identityLength = MotionEvent.axisFromString("");
        Object[] identityName = new Object[1];
        unscrambleTable(identityStart, identityShift, identityMask, identityKey, identityLength, identityName);
        // A static method taking one Object is applied to this, and its int result becomes the
        // factory's second argument.
        int identity = ((Integer) hashClass.getMethod((String) identityName[0], Object.class).invoke(null, this)).intValue();
        try {
          // Arguments follow the factory's (Context, int, int, int) signature: the context,
          // possibly null, then the int from above, 0 and the same constant that ends the uid mix.
          Object[] arguments = new Object[4];
          arguments[3] = 1496505722;
          arguments[2] = 0;
          arguments[1] = identity;
          arguments[0] = context;
          byte first = (byte) -1;
          byte second = (byte) (first + 1);
          Object[] factoryClassName = new Object[1];
          unscrambleSecond(first, second, (byte) second, factoryClassName);
          Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
          // 55 & 0xb is 3, so the factory method name is built from the arguments 3, 1, 1.
          byte methodFirst = (byte) (nameOffset & 0xb);
          byte methodSecond = (byte) (methodFirst - 2);
          Object[] factoryMethodName = new Object[1];
          unscrambleSecond(methodFirst, methodSecond, (byte) methodSecond, factoryMethodName);
          state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
              .invoke(null, arguments);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The state is written before base and seed, so if reading the clock below fails, base and
        // seed keep their old values and the next call compares against those.
        Object stateField = ReflectionCache.lookup(922199019);
        if (stateField == null) {
          double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
              + 5;
          char key = (char) (View.getDefaultSize(0, 0) + 22773);
          int offset = 225 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
          byte first = (byte) (textOffset & 0x3d);
          byte second = (byte) 0;
          Object[] name = new Object[1];
          unscrambleFirst(first, second, (byte) second, name);
          stateField = ReflectionCache.load(length, key, offset, 1532478322, false, (String) name[0], null);
        }
        ((Field) stateField).set(null, state);
        long currentTime;
        try {
          int timeClassStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 2056446003;
          short timeClassShift = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
          byte timeClassMask = (byte) (-65 - TextUtils.indexOf("", "", 0, 0));
          int timeClassKey = Drawable.resolveOpacity(0, 0) + 977615786;
          int timeClassLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
          Object[] timeClassName = new Object[1];
          unscrambleTable(timeClassStart, timeClassShift, timeClassMask, timeClassKey, timeClassLength, timeClassName);
          Class<?> timeClass = Class.forName((String) timeClassName[0]);
          float fractionValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int timeMethodStart = -2056445982 - (fractionValue > 0.0F ? 1 : fractionValue == 0.0F ? 0 : -1);
          short timeMethodShift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
          long uptimeValue = SystemClock.uptimeMillis();
          byte timeMethodMask = (byte) (127 - (uptimeValue < 0L ? -1 : uptimeValue == 0L ? 0 : 1));
          int timeMethodKey = 977615790 - View.MeasureSpec.getMode(0);
          long threadTime = SystemClock.currentThreadTimeMillis();
          int timeMethodLength = -1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
          Object[] timeMethodName = new Object[1];
          unscrambleTable(timeMethodStart, timeMethodShift, timeMethodMask, timeMethodKey, timeMethodLength, timeMethodName);
          currentTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        // Base receives the full reading and seed the reading shifted right by 12, the pair the
        // reuse test compares.
        Long currentBase = currentTime;
        Object baseStore = ReflectionCache.lookup(924969582);
        if (baseStore == null) {
          int length = 53 - AndroidCharacter.getMirror('0');
          char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 22774);
          int offset = 225 - (KeyEvent.getMaxKeyCode() >> 16);
          byte second = (byte) 0;
          Object[] name = new Object[1];
          unscrambleFirst((byte) 32, second, (byte) second, name);
          baseStore = ReflectionCache.load(length, key, offset, 1518439159, false, (String) name[0], null);
        }
        ((Field) baseStore).set(null, currentBase);
        Long currentSeed = currentTime >> 12;
        Object seedStore = ReflectionCache.lookup(895416910);
        if (seedStore == null) {
          int length = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          char key = (char) (AndroidCharacter.getMirror('0') + 22725);
          int offset = 225 - (ViewConfiguration.getJumpTapTimeout() >> 16);
          byte first = (byte) 0;
          byte second = (byte) first;
          Object[] name = new Object[1];
          unscrambleFirst(first, second, (byte) second, name);
          seedStore = ReflectionCache.load(length, key, offset, 1493080791, false, (String) name[0], null);
        }
        ((Field) seedStore).set(null, currentSeed);
      }
      int tail = ((int[]) state[3])[0];
      int head = ((int[]) state[0])[0];
      Object[] result;
      // Head equal to tail mixes a random value into the seed; otherwise the identity hash of this
      // object is mixed in.
      if (head == tail) {
        result = new Object[5];
        int[] newHead = (int[]) (result[0] = new int[1]);
        int[] newTail = (int[]) (result[3] = new int[1]);
        result[4] = new int[1];
        int seed = ((int[]) state[4])[0];
        int oldHead = ((int[]) state[0])[0];
        int oldTail = ((int[]) state[3])[0];
        String[] names = (String[]) state[1];
        Object[] values = (Object[]) state[2];
        newHead[0] = oldHead;
        newTail[0] = oldTail;
        result[1] = names;
        result[2] = values;
        // The bound is exclusive, so the value lies in [0, 809794854); it is folded into the old
        // seed, then through the same xorshift steps as the uid seed.
        int nextInt = new Random().nextInt(809794854);
        int inverted = ~nextInt;
        int mixed = seed + (-1244517834 + (~(0x138deed1 | inverted) | ~(0xfcf7db3f | nextInt)) * -831
            + ~(0x33fdeefb | nextInt) * -1662
            + (~(nextInt | 0xec72112e) | (~(inverted | 0xcf0a35c4) | ~(0x30f5ca3b | nextInt))) * 831);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) result[4])[0] = folded ^ folded << 5;
        int step = phaseNext + 27;
        phaseIndex = step % 128;
        int stepParity = step % 2;
      } else {
        List<String> list = new ArrayList<>();
        String[] names = (String[]) state[1];
        if (names != null) {
          for (int index = 0; index < names.length; index++) {
            list.add(names[index]);
          }
        }
        int[] trap = new int[head];
        int last = head - 1;
        trap[last] = 1;
        Toast.makeText(null, trap[head * last % 2 - 1], 1).show();
        // Copies the state as in the other branch, keeping head, tail, names and values and
        // replacing the seed.
        result = new Object[5];
        int[] newHead = (int[]) (result[0] = new int[1]);
        int[] newTail = (int[]) (result[3] = new int[1]);
        result[4] = new int[1];
        int seed = ((int[]) state[4])[0];
        int oldHead = ((int[]) state[0])[0];
        int oldTail = ((int[]) state[3])[0];
        String[] oldNames = (String[]) state[1];
        Object[] values = (Object[]) state[2];
        newHead[0] = oldHead;
        newTail[0] = oldTail;
        result[1] = oldNames;
        result[2] = values;
        // Mixes System.identityHashCode(this) into the old seed, then applies the same three
        // xorshift steps.
        int identityHash = System.identityHashCode(this);
        int mixed = seed + (-545411998 + ~(0xfd577af7 | identityHash) * -301
            + (~(0x6a9970c | identityHash) | ~(~identityHash | 0x24117276)) * -301
            + (~(identityHash | 0xdbee8d89) | 0x6a9970c) * 301);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) result[4])[0] = folded ^ folded << 5;
      }
      // The result is encryptedHash ^ (clearMixed * q), since * binds tighter than ^. Here q is
      // 266000798 divided by 133 times a divisor derived from the seed in slot 4.
      int encryptedHash = Arrays.hashCode(encryptedBlob);
      int clearMixed = clearHash ^ 0xf4243;
      int seed = ((int[]) result[4])[0];
      // Two identities recur below: ((a | b) << 1) - (a ^ b) and (a & b) + (a | b) both equal a +
      // b. So sumA = seed² - 439773944·seed and sumB = sumA - 530646700·seed. For a = 5, b = 3, (7
      // << 1) - 6 = 8.
      int square = seed * seed;
      int productA = -(439773944 * seed);
      int sumA = ((square | productA) << 1) - (square ^ productA);
      int productB = -(seed * 530646700);
      int sumB = (sumA & productB) + (productB | sumA);
      // By the same identity, total = sumB + 0xc6fa8c44.
      int total = ((sumB | 0xc6fa8c44) << 1) - (0xc6fa8c44 ^ sumB);
      int highBits = total >> 27;
      // Uses (a ^ b) + ((a & b) << 1) = a + b with b = ~0x3e = 0xffffffc1, so this is (highBits -
      // 63) / 32, truncated toward zero; the next line adds 1.
      int highQuotient = ((highBits ^ 0xffffffc1) + ((highBits & ~0x3e) << 1)) / 32;
      int highRounded = ((highQuotient | 1) << 1) - (highQuotient ^ 1);
      int topBits = total >> 29;
      // ~0xe is 0xfffffff1, so this is (topBits - 15) / 8, truncated toward zero.
      int topQuotient = ((topBits & ~0xe) + (topBits | 0xfffffff1)) / 8;
      // By the same identities this is -((topQuotient + 1) ^ (total + highRounded)), and the next
      // line adds 2.
      int negated = -((topQuotient ^ 1) + ((topQuotient & 1) << 1) ^ (total & highRounded) + (highRounded | total));
      int adjusted = (negated ^ 2) + ((negated & 2) << 1);
      int midBits = adjusted >> 22;
      // Equals (midBits - 2047) / 1024; midRounded then adds 1, and the divisor in the return is
      // (-(midRounded + 1) & adjusted) * 133.
      int midQuotient = (((midBits | 0xfffff801) << 1) - (midBits ^ 0xfffff801)) / 1024;
      int midRounded = ((midQuotient | 1) << 1) - (midQuotient ^ 1);
      return encryptedHash ^ clearMixed * (266000798 / ((-((midRounded & 1) + (midRounded | 1)) & adjusted) * 133));
    } catch (Throwable thrown) {
      // Hands any caught Throwable back unchanged.
      throw rethrow(thrown);
    }
  }

  // Decodes a string from the byte table, or from the short table when no byte table is present.
  private static void unscrambleTable(int start, short shift, byte mask, int keyOffset, int count, Object[] out) {
    // The length comes from a reflective int(int, int) call on (count, keyB). A result of -1 sets
    // flag and reads the length from saltBytes or shortTable instead, at an index from the same
    // call on (start, keyA). A positive length sets the read position, a reflective call appends
    // the first character and returns the builder, and the loop adds the rest. out[0] receives the
    // text, which is empty when the length is zero or negative.
    try {
      int zero = 2 % 2;
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int key = keyB;
      Throwable failure;
      failed: {
        int decodedLength;
        try {
          Object[] arguments = new Object[2];
          arguments[1] = key;
          arguments[0] = count;
          Object method = ReflectionCache.lookup(784255984);
          if (method == null) {
            int size = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char seed = (char) (11435
                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            int offset = MotionEvent.axisFromString("") + 419;
            byte first = (byte) 0;
            byte second = (byte) first;
            method = ReflectionCache.load(size, seed, offset, 1126083433, false, unscrambleBytes(first, second, (byte) second),
                new Class[] {int.class, int.class});
          }
          // The Integer is unboxed; any reflective failure leaves the failed block and reaches the
          // rethrow at the end.
          decodedLength = (Integer) ((Method) method).invoke(null, arguments);
        } catch (Throwable e) {
          failure = e;
          break failed;
        }
        int flag;
        if (decodedLength == -1) {
          int cursor = cursorB;
          int advanced = cursor + 35;
          cursorA = advanced % 128;
          int parity = advanced % 2;
          int again = cursor + 53;
          cursorA = again % 128;
          int againParity = again % 2;
          flag = 1;
        } else {
          flag = 0;
        }
        // True only when flag is 1, meaning the first call returned -1.
        if ((flag ^ 1) == 0) {
          int advanced = cursorB + 83;
          cursorA = advanced % 128;
          int parity = advanced % 2;
          byte[] table = saltBytes;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            for (int index = 0; index < tableLength; index++) {
              int step = cursorA + 81;
              cursorB = step % 128;
              int stepParity = step % 2;
              byte value = table[index];
              byte byteValue;
              try {
                Object[] arguments = {(int) value};
                Object method = ReflectionCache.lookup(-1496488331);
                if (method == null) {
                  long elapsed = SystemClock.elapsedRealtime();
                  int size = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4;
                  char seed = (char) KeyEvent.normalizeMetaState(0);
                  int offset = 554 - TextUtils.lastIndexOf("", '0');
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = ReflectionCache.load(size, seed, offset, -882047252, false, unscrambleBytes(first, second, (byte) (second + 2)),
                      new Class[] {int.class});
                }
                byteValue = (Byte) ((Method) method).invoke(null, arguments);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              decoded[index] = byteValue;
            }
            table = decoded;
          }
          if (table != null) {
            byte[] source = saltBytes;
            int tableKey = keyA;
            int tableIndex;
            try {
              Object[] arguments = new Object[2];
              arguments[1] = tableKey;
              arguments[0] = start;
              Object method = ReflectionCache.lookup(784255984);
              if (method == null) {
                int size = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char seed = (char) ((degrees > 0.0 ? 1
                    : degrees == 0.0 ? 0 : -1) + 11435);
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 418;
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(size, seed, offset, 1126083433, false, unscrambleBytes(first, second, (byte) second),
                    new Class[] {int.class, int.class});
              }
              tableIndex = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            // The XOR with the long mask and the cast to byte keep the low 8 bits of the mask, and
            // the sum with the int-cast keyB is cut to a byte again. The length therefore lies in
            // -128..127, and only values above 0 produce text.
            decodedLength = (byte) ((byte) (int) (source[tableIndex] ^ 0xdddcba286f2766a5L)
                + (int) (keyB ^ 0xdddcba286f2766a5L));
          } else {
            decodedLength = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                + (int) (keyB ^ 0xdddcba286f2766a5L));
          }
        }
        if (decodedLength > 0) {
          // Characters are read from this position downward, one entry per character; flag adds
          // one when the length came from a table.
          state.position = start + decodedLength - 2 + (int) (keyA ^ 0xdddcba286f2766a5L) + flag;
          int appendKey = keyC;
          Object appended;
          try {
            Object[] arguments = new Object[4];
            arguments[3] = builder;
            arguments[2] = appendKey;
            arguments[1] = keyOffset;
            arguments[0] = state;
            Object method = ReflectionCache.lookup(1409490861);
            if (method == null) {
              int size = TextUtils.indexOf("", "") + 5;
              char seed = (char) (13540 - ExpandableListView.getPackedPositionType(0L));
              long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int offset = 514 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
              byte first = (byte) 0;
              byte second = (byte) first;
              method = ReflectionCache.load(size, seed, offset, 967016244, false, unscrambleBytes(first, second, (byte) (second + 3)),
                  new Class[] {Object.class, int.class, int.class, Object.class});
            }
            appended = ((Method) method).invoke(null, arguments);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          byte[] table = saltBytes;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            for (int index = 0; index < tableLength; index++) {
              int step = cursorB + 55;
              cursorA = step % 128;
              int stepParity = step % 2;
              decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
            }
            table = decoded;
          }
          // Fixed once here: a null saltBytes sends every read in the loop to shortTable.
          int useBytes = table != null ? 1 : 0;
          state.count = 1;
          while (state.count < decodedLength) {
            if (useBytes != 0) {
              int step = cursorA + 5;
              cursorB = step % 128;
              int stepParity = step % 2;
              byte value = (byte) (int) (saltBytes[state.position--] ^ 0xdddcba286f2766a5L);
              // Each character is the previous one plus (entry + shift) ^ mask, with the sum cut
              // to a byte or a short before the XOR, then cast to char; state.position drops by
              // one per read.
              state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
            } else {
              short value = (short) (int) (shortTable[state.position--] ^ 0xdddcba286f2766a5L);
              state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Reached only through break failed: a wrapped reflective exception is replaced by its
      // cause, otherwise the failure itself is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds 1 - 2 * second bytes. The first is third + 102 when symbolBytes is non-null, and each
   * later one adds the next table entry, starting at index 4 - 4 * first. With second 0, as in
   * each call here, one byte is stored and the method returns before reading the table. new
   * String(bytes, 0) maps each byte to a char whose high byte is 0.
   */
  private static String unscrambleBytes(byte first, byte second, byte third) {
    int value = third + 102;
    int index = 3 - first * 4;
    int doubled = second * 2;
    byte[] table = symbolBytes;
    byte[] decoded = new byte[1 - doubled];
    int last = 0 - doubled;
    int position = -1;
    if (table == null) {
      value = last + value;
    }
    while (true) {
      position++;
      index++;
      decoded[position] = (byte) value;
      if (position == last) {
        return new String(decoded, 0);
      }
      value += table[index];
    }
  }

  /**
   * Builds 1 - 2 * second bytes. The first is first + 79, and each later byte subtracts a
   * textBytes entry from the previous one, the first entry read being at 2 * third + 4. Callers
   * here pass second 0, so one byte is produced and the table is not read.
   */
  private static void unscrambleFirst(byte first, int second, short third, Object[] out) {
    int value = first + 79;
    int length = 1 - second * 2;
    byte[] table = textBytes;
    int index = third * 2 + 4;
    byte[] decoded = new byte[length];
    done: {
      int delta;
      int position;
      if (table == null) {
        delta = length;
        position = 0;
      } else {
        int start = 0;
        position = start + 1;
        decoded[start] = (byte) value;
        if (position == length) {
          break done;
        }
        delta = table[index];
      }
      while (true) {
        index++;
        value += -delta;
        int current = position;
        position = current + 1;
        decoded[current] = (byte) value;
        if (position == length) {
          break;
        }
        delta = table[index];
      }
    }
    out[0] = new String(decoded, 0);
  }

  /**
   * Builds 5 - 4 * third bytes starting from 120 - 47 * second, and each later byte adds
   * nameBytes[index] - 3, with the first index read being first + 5. The factory class name uses
   * (-1, 0, 0), five bytes reading indexes 4 to 7; the factory method name uses (3, 1, 1), one
   * byte and no table read.
   */
  private static void unscrambleSecond(byte first, int second, short third, Object[] out) {
    int index = first + 4;
    byte[] table = nameBytes;
    int length = 5 - third * 4;
    int value = 120 - second * 47;
    byte[] decoded = new byte[length];
    int position;
    if (table == null) {
      value = length + value - 3;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int nextPosition = position + 1;
      decoded[position] = (byte) value;
      if (nextPosition == length) {
        out[0] = new String(decoded, 0);
        return;
      }
      index++;
      value = value + table[index] - 3;
      position = nextPosition;
    }
  }

  /**
   * Throws any Throwable unchanged without declaring it: the cast to T is unchecked and erased, so
   * checked exceptions pass through. The RuntimeException return type lets callers write throw
   * rethrow(x), though the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Setters keep the given references and return this for chaining. build may be called
   * repeatedly, each time creating a new ExperimentIds that shares the same arrays; unset fields
   * stay null.
   */
  public static final class Builder extends ExperimentBlob.BlobBuilder {
    private byte[] clearBlob;
    private byte[] encryptedBlob;

    @Override public final ExperimentBlob.BlobBuilder setClearBlob(byte[] clearBlob) {
      this.clearBlob = clearBlob;
      return this;
    }

    @Override public final ExperimentBlob.BlobBuilder setEncryptedBlob(byte[] encryptedBlob) {
      this.encryptedBlob = encryptedBlob;
      return this;
    }

    /**
     * The zero marker selects the package-level constructor, which passes both references through
     * unchanged.
     */
    @Override public final ExperimentBlob build() {
      return new ExperimentIds(clearBlob, encryptedBlob, (byte) 0);
    }
  }
}
