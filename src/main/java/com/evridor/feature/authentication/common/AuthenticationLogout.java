/*
 * Gives the app one shared instance of this class and a kotlinx serializer for it, built lazily
 * and then reused. The static block sets the counters, calls initKeys to load the character table
 * and key, creates INSTANCE and then registers the lazy delegate. serializer() reaches the
 * delegate through getCachedSerializer(). On first use the delegate calls createSerializer(),
 * which runs decode over part of encodedChars to get the serial name and wraps INSTANCE in an
 * ObjectSerializer. decode looks up its per-character helpers through ReflectionCache and builds
 * their lookup names with buildName.
 */
package com.evridor.feature.authentication.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CountHolder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.fetch.ReflectionCache;

@Serializable
public final class AuthenticationLogout {
  /**
   * Character table that decode reads, starting at the offset it is given; set only by initKeys.
   */
  private static char[] encodedChars;
  /**
   * Passed unchanged as the third argument to the per-character decoding helper on every step of
   * decode.
   */
  private static long decodeKey;
  /**
   * Source of the byte deltas that buildName adds up after its first output byte.
   */
  private static final byte[] nameBytes = {};
  /**
   * Base for the byte arguments given to buildName; with the value 5, base - 5 is 0 and key | 6 is
   * 6.
   */
  private static final int nameSeed;
  // Counters that only feed the opaque branch checks below.
  private static int decodeState;
  private static int decodeStep;
  private static int initStep;
  private static int initState;
  private static int callState;
  private static int callStep;
  public static final AuthenticationLogout INSTANCE;
  /**
   * PUBLICATION mode lets several threads run the initializer at the same time, but only the first
   * value returned is published, so every caller sees the same serializer.
   */
  private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

  static {
    nameSeed = 5;
    decodeState = 0;
    decodeStep = 1;
    initStep = 0;
    initState = 1;
    callState = 0;
    callStep = 1;
    // Must run before INSTANCE and the delegate exist, because decode reads encodedChars and
    // decodeKey when the serializer is first built.
    initKeys();
    INSTANCE = new AuthenticationLogout();
    // createSerializer is put off until the first getValue call, so no decoding happens while the
    // class loads.
    cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
      int i = 2 % 2;
      int step = callStep + 25;
      callState = step % 128;
      int parity = step % 2;
      KSerializer serializer = createSerializer();
      int nextStep = callStep + 1;
      callState = nextStep % 128;
      if (nextStep % 2 != 0) {
        throw null;
      }
      return serializer;
    });
    int initValue = initStep + 117;
    initState = initValue % 128;
    if (initValue % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  private AuthenticationLogout() {}

  /**
   * Builds the arguments for decode from platform calls combined with constants, then uses the
   * decoded, interned text as the serial name.
   */
  private static final KSerializer createSerializer() {
    int i = 2 % 2;
    int index = View.MeasureSpec.getSize(0) + 60;
    char extract = (char) (TextUtils.indexOf("", '0', 0) + 44978);
    int offset = TextUtils.indexOf("", "", 0);
    Object[] args = new Object[1];
    // decode returns nothing; it stores its string in args[0], and the one-element array serves as
    // an out parameter.
    decode(index, extract, offset, args);
    String text = ((String) args[0]).intern();
    AuthenticationLogout it = INSTANCE;
    Annotation[] annotations = new Annotation[0];
    // An ObjectSerializer writes INSTANCE as an object with this serial name and no fields, and on
    // reading it gives back that same instance.
    KSerializer serializer = (KSerializer) new ObjectSerializer<>(text, it, annotations);
    int step = callStep + 17;
    callState = step % 128;
    if (step % 2 != 0) {
      int crash = 76 / 0;
    }
    return serializer;
  }

  /**
   * Reading the delegate's value here is what triggers the lazy lambda and createSerializer the
   * first time.
   */
  private final KSerializer getCachedSerializer() {
    int i = 2 % 2;
    int step = callStep + 37;
    callState = step % 128;
    int parity = step % 2;
    KSerializer<Object> value = cachedSerializerDelegate.getValue();
    int nextStep = callStep + 29;
    callState = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  /**
   * Public entry point; once the lazy value is published, it hands back the same cached serializer
   * on each call.
   */
  public final KSerializer<AuthenticationLogout> serializer() {
    int i = 2 % 2;
    int step = callStep + 89;
    callState = step % 128;
    int parity = step % 2;
    KSerializer cachedSerializer = getCachedSerializer();
    int nextStep = callState + 111;
    callStep = nextStep % 128;
    if (nextStep % 2 == 0) {
      int crash = 46 / 0;
    }
    return cachedSerializer;
  }

  // Decodes an obfuscated string of the given length into result[0].
  private static void decode(int length, char seed, int offset, Object[] result) {
    // Works in two passes: the first fills values with one decoded long for each position, and the
    // second narrows each long to a char and builds the string. A failed helper call in either
    // pass leaves the loops and is rethrown after it is unwrapped.
    try {
      int i = 2 % 2;
      // The shared position counter; this method only ever sets it to 0, so both loops depend on
      // the helper found under -795084408, which is called with the holder, to move it forward.
      CountHolder counter = new CountHolder();
      long[] values = new long[length];
      counter.index = 0;
      Throwable failure;
      while (true) {
        // Once the first pass has covered all length positions, the counter is reset to 0 and the
        // second pass starts over the same range.
        if (counter.index >= length) {
          char[] chars = new char[length];
          counter.index = 0;
          while (true) {
            if (counter.index >= length) {
              result[0] = new String(chars);
              return;
            }
            int step = decodeStep + 123;
            decodeState = step % 128;
            if (step % 2 != 0) {
              // Narrowing from long to char keeps only the low 16 bits of each decoded value.
              chars[counter.index] = (char) (int) values[counter.index];
              try {
                Object[] args = {counter, counter};
                // ReflectionCache.find returns the method already cached for this id; when it
                // returns null, the method is loaded with a name built by buildName and the given
                // parameter types.
                Object method = ReflectionCache.find(-795084408);
                if (method == null) {
                  int loadLength = 4 - TextUtils.lastIndexOf("", '0', 0);
                  char loadKey = (char) (20266 - TextUtils.indexOf("", '0', 0, 0));
                  int loadOffset = 642 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                  int base = nameSeed;
                  byte key = (byte) (base - 5);
                  method = ReflectionCache.load(loadLength, loadKey, loadOffset, -1120167663, false,
                      buildName(key, (byte) (key | 6), (byte) (base - 5)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                // Any exception from the reflective call is stored in failure, and the loop is
                // left so it reaches the unwrap-and-rethrow code at the end.
                failure = error;
                break;
              }
              throw null;
            }
            chars[counter.index] = (char) (int) values[counter.index];
            try {
              Object[] args = {counter, counter};
              Object method = ReflectionCache.find(-795084408);
              if (method == null) {
                int loadLength = 4 - TextUtils.lastIndexOf("", '0');
                char loadKey = (char) (20267 - KeyEvent.normalizeMetaState(0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int loadOffset = 643 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int base = nameSeed;
                byte key = (byte) (base - 5);
                method = ReflectionCache.load(loadLength, loadKey, loadOffset, -1120167663, false,
                    buildName(key, (byte) (key | 6), (byte) (base - 5)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              failure = error;
              break;
            }
          }
          break;
        }
        int step = decodeStep + 107;
        decodeState = step % 128;
        if (step % 2 != 0) {
          int position = counter.index;
          // The parity of the counter chooses the direction: this branch reads encodedChars
          // backwards from offset (offset - position), and the else branch reads forwards (offset
          // + position).
          char encoded = encodedChars[offset - position];
          long mixed;
          try {
            Object[] args = {(int) encoded};
            Object method = ReflectionCache.find(1308631055);
            if (method == null) {
              int loadLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
              char loadKey = (char) (View.combineMeasuredStates(0, 0) + 24834);
              int loadOffset = Color.green(0) + 245;
              byte key = (byte) (nameSeed - 5);
              byte keyCopy = (byte) key;
              method = ReflectionCache.load(loadLength, loadKey, loadOffset, 597704854, false,
                  buildName(key, keyCopy, (byte) keyCopy), new Class[]{int.class});
            }
            // The first helper turns the raw table character, passed as an int, into the long that
            // the second helper mixes.
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          long index = position;
          long currentKey = decodeKey;
          long decoded;
          try {
            Object[] args = new Object[4];
            // The arguments fill from the last slot down, but the final order is mixed value,
            // position, decodeKey, seed, which matches the long, long, long, int parameter types
            // given to load.
            args[3] = (int) seed;
            args[2] = currentKey;
            args[1] = index;
            args[0] = mixed;
            Object method = ReflectionCache.find(425837353);
            if (method == null) {
              int loadLength = 5 - ExpandableListView.getPackedPositionType(0L);
              char loadKey = (char) (android.os.Process.myPid() >> 22);
              int loadOffset = 503 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
              int base = nameSeed;
              byte key = (byte) base;
              method = ReflectionCache.load(loadLength, loadKey, loadOffset, 1958847408, false,
                  buildName((byte) (base - 5), key, (byte) (key - 5)),
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          // The decoded long is stored at the current position before the counter helper runs, so
          // the second pass reads every slot the first pass wrote.
          values[position] = decoded;
          try {
            Object[] args = {counter, counter};
            Object method = ReflectionCache.find(-795084408);
            if (method == null) {
              int loadLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
              char loadKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 20267);
              int loadOffset = ImageFormat.getBitsPerPixel(0) + 643;
              int base = nameSeed;
              byte key = (byte) (base - 5);
              method = ReflectionCache.load(loadLength, loadKey, loadOffset, -1120167663, false,
                  buildName(key, (byte) (key | 6), (byte) (base - 5)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable error) {
            failure = error;
          }
        } else {
          int position = counter.index;
          char encoded = encodedChars[offset + position];
          long mixed;
          try {
            Object[] args = {(int) encoded};
            Object method = ReflectionCache.find(1308631055);
            if (method == null) {
              int loadLength = 5 - View.resolveSizeAndState(0, 0, 0);
              char loadKey = (char) (24834 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              int loadOffset = TextUtils.indexOf("", "", 0) + 245;
              byte key = (byte) (nameSeed - 5);
              byte keyCopy = (byte) key;
              method = ReflectionCache.load(loadLength, loadKey, loadOffset, 597704854, false,
                  buildName(key, keyCopy, (byte) keyCopy), new Class[]{int.class});
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          long index = position;
          long currentKey = decodeKey;
          long decoded;
          try {
            Object[] args = new Object[4];
            args[3] = (int) seed;
            args[2] = currentKey;
            args[1] = index;
            args[0] = mixed;
            Object method = ReflectionCache.find(425837353);
            if (method == null) {
              int loadLength = Drawable.resolveOpacity(0, 0) + 5;
              char loadKey = (char) View.MeasureSpec.getMode(0);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              int loadOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 504;
              int base = nameSeed;
              byte key = (byte) base;
              method = ReflectionCache.load(loadLength, loadKey, loadOffset, 1958847408, false,
                  buildName((byte) (base - 5), key, (byte) (key - 5)),
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          values[position] = decoded;
          try {
            Object[] args = {counter, counter};
            Object method = ReflectionCache.find(-795084408);
            if (method == null) {
              int loadLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
              char loadKey = (char) (Color.argb(0, 0, 0, 0) + 20267);
              int loadOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 642;
              int base = nameSeed;
              byte key = (byte) (base - 5);
              method = ReflectionCache.load(loadLength, loadKey, loadOffset, -1120167663, false,
                  buildName(key, (byte) (key | 6), (byte) (base - 5)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable error) {
            failure = error;
          }
        }
        break;
      }
      // Reflective calls wrap what the helper throws in an InvocationTargetException, so the cause
      // is rethrown when there is one, and otherwise the failure itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow rethrows checked throwables as they are, so decode needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Called only from the static block, before INSTANCE is created.
   */
  static void initKeys() {
    encodedChars = new char[]{};
    decodeKey = 2534446286184972571L;
  }

  // Builds a lookup name from the running sum of nameBytes.
  private static String buildName(short start, byte base, byte count) {
    // Writes value, which starts at base + 66, as the first byte and then adds source[index++]
    // before each later byte, starting at start * 3 + 4. The output size is 1 - count * 3: for
    // example, count 0 gives one byte and never reads source, while count -1 gives four bytes and
    // reads three deltas.
    int value = base + 66;
    byte[] source = nameBytes;
    int index = start * 3 + 4;
    int size = 1 - count * 3;
    byte[] out = new byte[size];
    int written;
    // When there is no source, value is moved up by the start index and the index is advanced by
    // one before the loop.
    if (source == null) {
      int next = index;
      next++;
      written = 0;
      value = index + value;
      index = next;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      out[written] = (byte) value;
      if (next == size) {
        // new String(bytes, 0) makes each char (0 << 8) | (b & 0xff), so every byte becomes a char
        // in the range 0 to 255.
        return new String(out, 0);
      }
      byte delta = source[index];
      index++;
      written = next;
      value += delta;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
