/*
 * Builds the interned string stored in decoded when the class initializes. The static block sets
 * the counters and key, then calls decodeChars with computed offset, length and mask values.
 * decodeChars runs each character through a method obtained from MethodRegistry and then rotates
 * and optionally reverses the buffer. buildName supplies the names handed to
 * MethodRegistry.resolve, and sneakyThrow rethrows failures unchecked.
 */
package app.fetch;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import java.lang.reflect.Method;

public final class ReflectiveStrings {
  private static final byte[] encodedBytes = new byte[0];
  static AuthenticationViewModel keepFieldType;
  public static String decoded;
  private static final int encodedLength = 29;
  private static int stepA;
  private static int stepB;
  private static int lowState;
  private static int highState;
  private static int key;

  static {
    stepA = 0;
    stepB = 1;
    lowState = 0;
    highState = 1;
    // initKey must run before decodeChars, since every character transform reads key.
    initKey();
    final char[] chars = new char[0];
    final int offset = 49 - (KeyEvent.getMaxKeyCode() >> 16);
    final int length = 67 - TextUtils.lastIndexOf("", '0', 0);
    final int mask = ((ViewConfiguration.getScrollBarSize() >> 8) + 166);
    // One-element array used as an out-parameter; decodeChars stores the built String in slot 0.
    final Object[] outDecoded = new Object[1];
    decodeChars(true, chars, offset, length, mask, outDecoded);
    decoded = ((String) outDecoded[0]).intern();
    final int nextLow = lowState + 27;
    highState = (nextLow) % 128;
    final int parity = nextLow % 2;
  }

  // Shifts each character by the mask and passes it through a reflectively resolved
  // transform, then rotates the result and, if requested, reverses it.
  private static void decodeChars(boolean swap, char[] src, int rotate, int len, int mask, Object[] r) {
    try {
      int unused = 2 % 2;
      // CharBuffer2 holds the loop index in third, the current source char in first and the
      // rotation in second. The loop never increments third itself, so the reflected step call
      // must advance it or the loop does not end.
      CharBuffer2 cb2 = new CharBuffer2();
      char[] out = new char[len];
      cb2.third = 0;
      while (true) {
        if (cb2.third < len) {
          cb2.first = src[cb2.third];
          out[cb2.third] = (char) (cb2.first + mask);
          int idx = cb2.third;
          char encoded = out[idx];
          try {
            // The transform is taken from MethodRegistry's cache by id and resolved only when the
            // cache returns null.
            Method m = (Method) MethodRegistry.cached(-864649705);
            if (m == null) {
              int lookupStart = 7 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              long elapsed = SystemClock.elapsedRealtime();
              char lookupSeed = (char) (11518 + (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)));
              int lookupEnd = 353 - TextUtils.indexOf("", "");
              int p = 0;
              m = (Method)
                  MethodRegistry.resolve(
                      lookupStart,
                      lookupSeed,
                      lookupEnd,
                      -1579802994,
                      false,
                      buildName((byte) p, (byte) (p), (byte) (p)),
                      new Class[] {int.class, int.class});
            }
            // Static call with the masked char widened to int and key; the returned char replaces
            // the masked one at the same index.
            char decrypted = (char) m.invoke(null, new Object[] {(int) encoded, key});
            out[idx] = decrypted;
            {
              Method m2 = (Method) MethodRegistry.cached(-92812012);
              if (m2 == null) {
                int stepStart = 4 - TextUtils.indexOf("", '0');
                char stepSeed = (char) (59748 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int stepEnd = 453 - KeyEvent.normalizeMetaState(0);
                int p2 = 0;
                m2 = (Method) MethodRegistry.resolve(
                    stepStart,
                    stepSeed,
                    stepEnd,
                    -1747473011,
                    false,
                    buildName((byte) p2, (byte) (p2), (byte) (p2 + 1)),
                    new Class[] {Object.class, Object.class});
              }
              // Receives the same CharBuffer2 in both positions; this is the only step in the loop
              // that can move third to the next index.
              m2.invoke(null, new Object[] {cb2, cb2});
            }
          } catch (Throwable th) {
            // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
            // surfaces the original error, and the outer catch passes it on unchecked.
            Throwable it = th.getCause();
            if (it != null) {
              throw it;
            }
            throw th;
          }
        } else {
          break;
        }
      }
      // Left rotation by rotate. With len 5, rotate 2 and "abcde", temp[0..2) goes to out[3..5)
      // and temp[2..5) goes to out[0..3), giving "cdeab". A rotate larger than len makes arraycopy
      // throw.
      if (rotate > 0) {
        cb2.second = rotate;
        char[] temp = new char[len];
        System.arraycopy(out, 0, temp, 0, len);
        System.arraycopy(temp, 0, out, len - cb2.second, cb2.second);
        System.arraycopy(temp, cb2.second, out, 0, len - cb2.second);
        final int nextA = stepA + 65;
        stepB = (nextA) % 128;
        final int parityB = nextA % 2;
      }
      // Reverses into temp2, so index i takes out[len-1-i] and "abc" becomes "cba"; third is reset
      // and again advanced only by the reflected call.
      if (swap) {
        char[] temp2 = new char[len];
        cb2.third = 0;
        while (cb2.third < len) {
          temp2[cb2.third] = out[(len - cb2.third) - 1];
          try {
            Method n2 = (Method) MethodRegistry.cached(-92812012);
            if (n2 == null) {
              int reverseStart = 5 - TextUtils.indexOf("", "", 0);
              char reverseSeed = (char) (59748 - TextUtils.indexOf("", "", 0, 0));
              int reverseEnd = 454 + (byte) KeyEvent.getModifierMetaStateMask();
              int p3 = (byte) 0;
              n2 = (Method) MethodRegistry.resolve(
                  reverseStart,
                  reverseSeed,
                  reverseEnd,
                  -1747473011,
                  false,
                  buildName((byte) p3, (byte) (p3), (byte) (p3 + 1)),
                  new Class[] {Object.class, Object.class});
            }
            n2.invoke(null, new Object[] {cb2, cb2});
          } catch (Throwable th) {
            Throwable it = th.getCause();
            if (it != null) {
              throw it;
            }
            throw th;
          }
        }
        out = temp2;
      }
      r[0] = new String(out);
      final int nextB = stepB + 43;
      stepA = (nextB) % 128;
      final int parityC = nextB % 2;
    } catch (Throwable inv) {
      throw sneakyThrow(inv);
    }
  }

  /**
   * Sets the fixed key that decodeChars passes to each character transform.
   */
  static void initKey() {
    key = 1843926318;
  }

  // Builds a short name from a base character and the offsets in encodedBytes.
  private static String buildName(int sizeSeed, int indexSeed, int charSeed) {
    int doubledSize = sizeSeed * 2;
    // The first byte is 65 plus twice charSeed, so charSeed 1 gives 67.
    int current = (charSeed * 2) + 65;
    int index = 3 - (indexSeed * 4);
    byte[] table = encodedBytes;
    // The result holds 1 - 2*sizeSeed bytes. With sizeSeed 0 that is one byte, and the loop
    // returns at position 0 before it reads the table.
    byte[] result = new byte[1 - doubledSize];
    int last = 0 - doubledSize;
    int position = -1;
    if (table == null) {
      current += last;
    }
    while (true) {
      position++;
      result[position] = (byte) current;
      if (position == last) {
        // The String(byte[], int) constructor turns each byte into a char whose high byte is zero.
        return new String(result, 0);
      }
      index++;
      current += table[index];
    }
  }

  /**
   * The unchecked generic cast lets a checked Throwable be thrown without a throws clause; the
   * method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
