/*
 * Gives the app one shared, stateless instance of this class with a lazily cached kotlinx
 * serializer, plus equals, hashCode and toString. The static block calls initKeys, then creates
 * INSTANCE and the lazy delegate. serializer() goes through getCachedSerializer() to that
 * delegate, which calls createSerializer on first use. createSerializer and toString each get
 * their text from decode: it runs CharPermuter.permute with a changed decodeKey, turns every
 * character after the first four through a reflected helper, and drops those four.
 */
package com.evridor.feature.authentication.common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharPermuter;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.fetch.ReflectionCache;

@Serializable
public final class AutoLogoutScreen {
  /**
   * Used twice: XORed with a fixed constant as the seed for permute, and passed as it is to the
   * per-character helper.
   */
  private static long decodeKey;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  // Counters that only feed the opaque branch checks below.
  private static int decodeStep;
  private static int decodeState;
  private static int initState;
  private static int initStep;
  private static int callStep;
  private static int callState;
  public static final AutoLogoutScreen INSTANCE;
  private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

  static {
    nameSeed = 190;
    decodeStep = 0;
    decodeState = 1;
    initState = 0;
    initStep = 1;
    callStep = 0;
    callState = 1;
    initKeys();
    INSTANCE = new AutoLogoutScreen();
    // PUBLICATION mode may run the lambda on more than one thread at once, but every caller then
    // gets the first value that was published.
    cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
      int i = 2 % 2;
      int step = callStep + 107;
      callState = step % 128;
      int parity = step % 2;
      KSerializer serializer = createSerializer();
      int nextStep = callStep + 11;
      callState = nextStep % 128;
      if (nextStep % 2 == 0) {
        throw null;
      }
      return serializer;
    });
    int initValue = initStep + 41;
    initState = initValue % 128;
    int initParity = initValue % 2;
  }

  // Decodes an obfuscated string into result[0].
  private static void decode(char[] encoded, int offset, Object[] result) {
    // The first four permuted chars act as a key block: the char at each later position is XORed
    // with chars[cursor % 4] before the helper decodes it.
    try {
      int i = 2 % 2;
      CharPermuter permuter = new CharPermuter();
      char[] chars = CharPermuter.permute(decodeKey ^ 0x78222a986d35679eL, encoded, offset);
      // Starts at 4 so the key block is skipped; the loop ends when the cursor reaches
      // chars.length, and it depends on the helper under -41686649 to move the cursor forward.
      permuter.cursor = 4;
      int step = decodeStep + 81;
      while (true) {
        decodeState = step % 128;
        int parity = step % 2;
        if (permuter.cursor >= chars.length) {
          break;
        }
        // index is the position in the output string; for example, cursor 9 gives index 5 and is
        // XORed with chars[1].
        permuter.index = permuter.cursor - 4;
        int position = permuter.cursor;
        long mixed = chars[permuter.cursor] ^ chars[permuter.cursor % 4];
        long index = permuter.index;
        long currentKey = decodeKey;
        Throwable failure;
        decodeChar: {
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = currentKey;
            args[1] = index;
            args[0] = mixed;
            Object method = ReflectionCache.find(-364534230);
            if (method == null) {
              int loadLength = 5 - TextUtils.getCapsMode("", 0, 0);
              char loadKey = (char) (20267 - (android.os.Process.myTid() >> 22));
              int loadOffset = 642 - TextUtils.indexOf("", "", 0);
              byte key = (byte) -nameBytes[1];
              byte nextKey = (byte) (key + 1);
              method = ReflectionCache.load(loadLength, loadKey, loadOffset, -2014984525, false,
                  buildName(key, nextKey, (byte) nextKey),
                  new Class[]{long.class, long.class, long.class});
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break decodeChar;
          }
          // Each result is written back in place, but only at positions 4 and above, so the key
          // block in slots 0 to 3 stays unchanged for every later XOR.
          chars[position] = decoded;
          try {
            Object[] args = {permuter, permuter};
            Object method = ReflectionCache.find(-41686649);
            if (method == null) {
              int loadLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              float minVolume = AudioTrack.getMinVolume();
              char loadKey = (char) (65428 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
              int loadOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 321;
              byte key = nameBytes[1];
              byte keyCopy = (byte) key;
              method = ReflectionCache.load(loadLength, loadKey, loadOffset, -1876719330, false,
                  buildName((byte) -key, keyCopy, (byte) (keyCopy - 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break decodeChar;
          }
          step = decodeStep + 27;
          continue;
        }
        // Unwraps the InvocationTargetException from the reflective call so that the helper's own
        // exception is the one thrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Leaves out the four-character key block; this needs permute to return at least four chars,
      // or the count passed to new String is negative.
      result[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private AutoLogoutScreen() {}

  /**
   * Decodes the serial name, interns it and wraps INSTANCE in an ObjectSerializer with no
   * annotations, so reading gives back that same instance.
   */
  private static final KSerializer createSerializer() {
    int i = 2 % 2;
    char[] encoded = {};
    int offset = android.os.Process.getGidForName("") + 1;
    Object[] args = new Object[1];
    decode(encoded, offset, args);
    String text = ((String) args[0]).intern();
    AutoLogoutScreen it = INSTANCE;
    Annotation[] annotations = new Annotation[0];
    KSerializer serializer = (KSerializer) new ObjectSerializer<>(text, it, annotations);
    int step = callState + 71;
    callStep = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return serializer;
  }

  /**
   * Reading the delegate's value is what runs createSerializer the first time.
   */
  private final KSerializer getCachedSerializer() {
    int i = 2 % 2;
    int step = callState + 81;
    callStep = step % 128;
    int parity = step % 2;
    KSerializer<Object> value = cachedSerializerDelegate.getValue();
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  public final KSerializer<AutoLogoutScreen> serializer() {
    int i = 2 % 2;
    int step = callState + 1;
    callStep = step % 128;
    if (step % 2 != 0) {
      getCachedSerializer();
      ((Object) null).hashCode();
      throw null;
    }
    return getCachedSerializer();
  }

  @Override
  public final boolean equals(Object other) {
    int i = 2 % 2;
    int state = AutoLogoutScreen.callState;
    int step = state + 95;
    callStep = step % 128;
    identityCheck: {
      if (step % 2 != 0) {
        int crash = 63 / 0;
        if (this != other) {
          break identityCheck;
        }
      } else if (this != other) {
        break identityCheck;
      }
      state += 13;
      callStep = state % 128;
      return state % 2 == 0;
    }
    // The class has no fields, so any other AutoLogoutScreen counts as equal; anything else,
    // including null, does not.
    if (!(other instanceof AutoLogoutScreen)) {
      return false;
    }
    AutoLogoutScreen screen = (AutoLogoutScreen) other;
    return true;
  }

  @Override
  public final int hashCode() {
    int i = 2 % 2;
    int step = callState + 109;
    callStep = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    // A fixed constant, which agrees with equals treating all instances as equal.
    return 1577876535;
  }

  @Override
  public final String toString() {
    int i = 2 % 2;
    int step = callState + 29;
    callStep = step % 128;
    int parity = step % 2;
    char[] encoded = {};
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int offset = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
    Object[] args = new Object[1];
    decode(encoded, offset, args);
    String text = ((String) args[0]).intern();
    int nextStep = callStep + 113;
    callState = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return text;
  }

  /**
   * Runs in the static block before INSTANCE exists, because decode reads decodeKey.
   */
  static void initKeys() {
    decodeKey = 1637950485416857088L;
  }

  // Builds a lookup name from the running sum of nameBytes.
  private static String buildName(int start, byte base, int count) {
    // Starts value at 122 - base * 54, writes count * 4 + 1 bytes in all, and adds one delta from
    // source before each byte after the first. Since index is increased before each read, the
    // first delta comes from start + 5; count 0 gives a single byte and reads nothing.
    int value = 122 - base * 54;
    int index = start + 4;
    int last = count * 4;
    byte[] source = nameBytes;
    byte[] out = new byte[last + 1];
    int written;
    if (source == null) {
      written = 0;
      // When there is no source, the starting value is raised by last before anything is written.
      value += last;
    } else {
      written = 0;
    }
    while (true) {
      index++;
      out[written] = (byte) value;
      if (written == last) {
        return new String(out, 0);
      }
      byte delta = source[index];
      written++;
      value += delta;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
