/*
 * Writes JSON names and values drawn by index from a static string table, and decodes strings from
 * a shared character buffer. The write methods pass constants[index] to the JsonWriter. init reads
 * keyLen characters of chars starting at charIndex and turns each into a long through two methods
 * looked up by numeric id in MethodCache. It then narrows every long to a char and stores the
 * built string in handles[0].
 */
package app.fetch;

import com.google.gson.stream.JsonWriter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

public final class StringDecoder6 implements TypeWriter {
  /**
   * Read on each pass of init and handed, together with the character's position and c, to the
   * second per-character call.
   */
  private static long key;
  /**
   * Source buffer for init; it reads positions charIndex through charIndex + keyLen - 1, so that
   * range must lie inside the array.
   */
  private static char[] chars;
  /**
   * Table behind writeName and writeValue; an index outside it throws
   * ArrayIndexOutOfBoundsException before anything is written.
   */
  private static final String[] constants;

  @Override
  public final void writeName(JsonWriter obj, int pos) throws IOException {
      obj.name(constants[pos]);
  }

  @Override
  public final void writeValue(JsonWriter writer, int current) throws IOException {
      writer.value(constants[current]);
  }

  // Decodes keyLen characters of chars starting at charIndex through reflectively resolved
  // helpers and stores the resulting string in handles[0].
  private static void init(char c, int keyLen, int charIndex, Object[] handles) {
      try {
          // One shared counter object drives both loops; it is passed twice to the step call so
          // that call can change it in place.
          CountHolder count = new CountHolder();
          // A negative keyLen throws NegativeArraySizeException here, which the outer catch hands
          // to rethrow; a keyLen of zero skips both loops and stores an empty string.
          long[] values = new long[keyLen];
          count.count = 0;
          Throwable error;
          while (true) {
              if (count.count >= keyLen) {
                  char[] name = new char[keyLen];
                  // The second pass reuses the same counter, so it must be reset after the first
                  // pass fills values.
                  count.count = 0;
                  while (true) {
                      if (count.count >= keyLen) {
                          handles[0] = new String(name);
                          return;
                      }
                      // Only the low 16 bits survive, for example 0x10041 becomes 0x0041.
                      name[count.count] = (char) (int) values[count.count];
                      try {
                          Object[] args = {count, count};
                          Object method = MethodCache.get(-795084408);
                          // The platform calls below take fixed inputs, and resolution runs only
                          // when MethodCache.get returns null for this id.
                          if (method == null) {
                              int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                              char seed = (char) (AndroidCharacter.getMirror('0') + 20219);
                              int offset = Drawable.resolveOpacity(0, 0) + 642;
                              byte b = (byte) 0;
                              byte b1 = (byte) b;
                              method = MethodCache.resolve(length, seed, offset, -1120167663, false,
                                      decodeString(b, b1, (byte) b1),
                                      new Class[]{Object.class, Object.class});
                          }
                          ((Method) method).invoke(null, args);
                      } catch (Throwable t) {
                          error = t;
                          // Breaking here skips the return, so control reaches the break at the
                          // end of the outer loop and then the error handling.
                          break;
                      }
                  }
                  break;
              }
              int index = count.count;
              char encoded = chars[charIndex + index];
              long longValue;
              try {
                  Object[] args = {(int) encoded};
                  Object method = MethodCache.get(1308631055);
                  if (method == null) {
                      int length = View.resolveSizeAndState(0, 0, 0) + 5;
                      char seed = (char) (Color.argb(0, 0, 0, 0) + 24834);
                      int offset = 245 - Color.argb(0, 0, 0, 0);
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      method = MethodCache.resolve(length, seed, offset, 597704854, false,
                              decodeString(b, b1, (byte) (b1 | 6)), new Class[]{int.class});
                  }
                  // The result is unboxed from Long; any other return type throws
                  // ClassCastException, which is caught as an error.
                  longValue = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                  error = t;
                  break;
              }
              long position = index;
              long currentKey = key;
              long longValue1;
              try {
                  // Slots are filled to match the parameter list long, long, long, int: the
                  // per-character value, its position, the key and c.
                  Object[] args = new Object[4];
                  args[3] = (int) c;
                  args[2] = currentKey;
                  args[1] = position;
                  args[0] = longValue;
                  Object method = MethodCache.get(425837353);
                  if (method == null) {
                      int length = Color.green(0) + 5;
                      char seed = (char) KeyEvent.normalizeMetaState(0);
                      int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 503;
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      method = MethodCache.resolve(length, seed, offset, 1958847408, false,
                              decodeString(b, b1, (byte) (b1 + 1)),
                              new Class[]{long.class, long.class, long.class, int.class});
                  }
                  longValue1 = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                  error = t;
                  break;
              }
              values[index] = longValue1;
              try {
                  Object[] args = {count, count};
                  Object method = MethodCache.get(-795084408);
                  if (method == null) {
                      int length = TextUtils.getOffsetBefore("", 0) + 5;
                      char seed = (char) (20267 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                      int offset = 642 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      method = MethodCache.resolve(length, seed, offset, -1120167663, false,
                              decodeString(b, b1, (byte) b1),
                              new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                  // Both loops stop only when count.count reaches keyLen, so they depend on this
                  // call changing the counter.
                  continue;
              } catch (Throwable t) {
                  error = t;
              }
              break;
          }
          // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
          // cause is thrown when present to surface the target's own exception.
          Throwable cause = error.getCause();
          if (cause != null) {
              throw cause;
          }
          throw error;
      } catch (Throwable thrown) {
          // Any throwable, including one thrown just above, is passed to rethrow and its result is
          // what the caller receives.
          throw rethrow(thrown);
      }
  }
}
