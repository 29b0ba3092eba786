/*
 * Builds the public string lazyClassKeyName once, while the class initializes, by running
 * decodeString over cipherChars with a size, a key character and an index delta. decodeString
 * makes two passes. The first turns each position into a long by chaining two helper methods that
 * ReflectionCache looks up by numeric id. The second narrows those longs to chars. A third helper,
 * which gets the CountHolder, moves between positions. On a cache miss, each helper is resolved
 * from platform-derived arguments and a name built by decodeText. Any failure is unwrapped to its
 * cause and rethrown unchecked through sneakyThrow.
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

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;

public final class LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Byte source read only by decodeText when it builds helper method names; it is assigned once,
   * at the top of the static block.
   */
  private static final byte[] dataBytes;

  static {
    // The fields declared below this block have no initializers, so the values assigned here are
    // not reset when class initialization reaches their declarations.
    dataBytes = new byte[0];
    magicSeed = 146;
    counterA = 0;
    counterB = 1;
    stateIndex = 0;
    stateStep = 1;
    // Must run before decodeString, which reads both cipherChars and cipherKey that this call
    // assigns.
    LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.initCipherData();

    final Object[] requestOutput = new Object[1];

    // getDoubleTapTimeout() shifted right by 16 is 0 for any timeout below 65536, which gives a
    // size of 89 characters.
    final int size = 89 - ((ViewConfiguration.getDoubleTapTimeout() >> 16));
    
    // Thread ids below 2^22 shift to 0, so key becomes 10335; it is passed to the mixing helper as
    // its int argument for every character.
    final char key = (char)(10335 + (android.os.Process.myTid() >> 22));
    
    // getTrimmedLength of an empty string is 0, so the delta added to (or multiplied by) each
    // position when indexing cipherChars is 0.
    final int length = TextUtils.getTrimmedLength("");
    
    LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.decodeString(size,key,length
    ,requestOutput);
    // Interning returns the canonical pooled instance, so the result compares by reference with an
    // equal string literal.
    LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName = ((String)requestOutput[0]).intern();
    int next = LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.stateStep + 67;
    LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.stateIndex = next % 128;
    int a;
    if(next % 2 != 0) {
      a = 85 / 0;
    }

  }

  /**
   * Has no initializer, so the value stored by the static block above stays in place; adding one
   * here would overwrite it.
   */
  public static String lazyClassKeyName;


  private static final int magicSeed;

  static LoginMobileViewModel keepFieldType;

  /**
   * Set by initCipherData and passed unchanged as the third long argument to the mixing helper for
   * every position.
   */
  private static long cipherKey;

  /**
   * Source characters for the first pass; each position reads one char from here at an offset
   * derived from delta.
   */
  private static char[] cipherChars;

  private static int counterA;

  private static int counterB;

  private static int stateIndex;

  private static int stateStep;

    // Decodes the key string; every step runs through a reflectively resolved helper.
    private static void decodeString(int count, char key, int delta,
          Object[] out) {
        // Every Throwable raised inside, including checked ones from reflection, reaches the catch
        // at the end and leaves through sneakyThrow.
        try {
            int b = 2 % 2;
            // The position lives in a mutable holder because the code never increments index.count
            // itself; the only advance is the helper with id -795084408, which receives this
            // holder twice, so both loops end only through that helper.
            CountHolder index = new CountHolder();

            // One mixed long per output character; these are kept as longs until the second pass
            // narrows them.
            long[] tempValues = new long[count];

            index.count = 0;
            while (true) {
                Throwable error;
                failed: {
                    // Once the position reaches count, the first pass is done and the second pass
                    // begins with the holder reset to 0.
                    if (index.count >= count) {
                        final char[] finalChars = new char[count];
                        index.count = 0;
                        int next = counterA + 11;
                        counterB = next % 128;
                        int parity = next % 2;
                        while (true) {
                            if (index.count >= count) {
                                out[0] = new String(finalChars);
                                return;
                            }
                            // The cast to int and then to char keeps only the low 16 bits of each
                            // mixed value.
                            finalChars[index.count] = (char) (int) tempValues[index.count];
                            try {
                                Object[] args = {index, index};
                                // A null lookup means the helper is not cached yet, so it is
                                // resolved below; a cached Method is invoked directly.
                                Object method = ReflectionCache.getCached(-795084408);
                                if (method == null) {
                                    // normalizeMetaState(0) and getDefaultSize(0, 0) are both 0,
                                    // giving 5, 20267 and 642; the other two call sites for this
                                    // id reach the same three values through different platform
                                    // calls.
                                    int sizeArg = 5 - KeyEvent.normalizeMetaState(0);
                                    char charArg = (char) (20267 - View.getDefaultSize(0, 0));
                                    int offsetArg = 642 - View.getDefaultSize(0, 0);
                                    byte nameArg = (byte) 0;
                                    method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, -1120167663, false,
                                            decodeText((byte) 6, nameArg, (byte) nameArg),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // The break leaves only the inner loop, and with error set,
                                // control falls to the unwrap-and-rethrow code after the labeled
                                // block.
                                error = t;
                                break;
                            }
                        }
                    } else {
                        // counterA is only ever set to 0, so next is 1 and odd, and each position
                        // takes the path from the c + delta lookup onward rather than this branch.
                        int next = counterA + 1;
                        counterB = next % 128;
                        if (next % 2 == 0) {
                            int c = index.count;

                            char cipherChar = LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey
                                .cipherChars[(delta * c)];

                            long temp;
                            try {
                                Object[] args = {(int) cipherChar};
                                Object method = ReflectionCache.getCached(1308631055);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int sizeArg = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                                    char charArg = (char) (Color.blue(0) + 24834);
                                    long uptimeMillis1 = SystemClock.uptimeMillis();
                                    int offsetArg = 246 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
                                    byte nameStart = (byte) 0;
                                    byte nameNext = (byte) nameStart;
                                    method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 597704854, false,
                                            decodeText(nameStart, nameNext, (byte) nameNext),
                                            new Class[]{int.class});
                                }
                                // The helper for id 1308631055 turns the source char, passed as an
                                // int, into the first long of this position.
                                temp = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Reflection wraps a helper's own exception in
                                // InvocationTargetException, so the cause is rethrown when
                                // present, otherwise the throwable itself.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }

                            long z = c;
                            long l = LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey
                                .cipherKey;

                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                // The arguments are filled from the last slot to the first, but
                                // each slot matches the declared parameter types long, long, long,
                                // int: first value, position, cipherKey, key.
                                args[3] = (int) key;
                                args[2] = l;
                                args[1] = z;
                                args[0] = temp;
                                Object method = ReflectionCache.getCached(425837353);
                                if (method == null) {
                                    // lastIndexOf on an empty string returns -1 and
                                    // complexToFraction(0, 0, 0) is 0, giving 5, 0 and 503, the
                                    // same values the other call site for this id computes.
                                    int sizeArg = 4 - TextUtils.lastIndexOf("", '0');
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char charArg = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int offsetArg = 503 - TextUtils.getOffsetAfter("", 0);
                                    byte nameStart = (byte) 5;
                                    byte nameNext = (byte) (nameStart - 5);
                                    method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 1958847408, false,
                                            decodeText(nameStart, nameNext, (byte) nameNext),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            tempValues[c] = mixed;
                            try {
                                Object[] args = {index, index};
                                Object method = ReflectionCache.getCached(-795084408);
                                if (method == null) {
                                    int sizeArg = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                    char charArg = (char) (20267 - View.MeasureSpec.getSize(0));
                                    int offsetArg = 642 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte nameArg = (byte) 0;
                                    method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, -1120167663, false,
                                            decodeText((byte) 6, nameArg, (byte) nameArg),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Restarts the outer loop, which rechecks the position after the
                                // helper has advanced it.
                                continue;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        // Position c is read again from the holder, because the previous step's
                        // helper may have changed it.
                        int c = index.count;

                        char cipherChar = LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey
                            .cipherChars[(c + delta)];

                        long temp;
                        try {
                            Object[] args = {(int) cipherChar};
                            Object method = ReflectionCache.getCached(1308631055);
                            if (method == null) {
                                // With edge slop below 65536 and lastIndexOf returning -1, these
                                // evaluate to 5, 24834 and 245, matching the uptime-based values
                                // in the other branch.
                                int sizeArg = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char charArg = (char) (24833 - TextUtils.lastIndexOf("", '0', 0));
                                int offsetArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 245;
                                byte nameStart = (byte) 0;
                                byte nameNext = (byte) nameStart;
                                method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 597704854, false,
                                        decodeText(nameStart, nameNext, (byte) nameNext), new Class[]{int.class});
                            }
                            temp = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Breaking out of the labeled block skips the rest of this position
                            // and goes straight to the unwrap-and-rethrow code.
                            error = t;
                            break failed;
                        }

                        long z = c;
                        long l = LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey
                            .cipherKey;

                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = l;
                            args[1] = z;
                            args[0] = temp;
                            Object method = ReflectionCache.getCached(425837353);
                            if (method == null) {
                                int sizeArg = KeyEvent.keyCodeFromString("") + 5;
                                // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so adding
                                // 16777216 gives charArg 0.
                                char charArg = (char) (Color.rgb(0, 0, 0) + 16777216);
                                int offsetArg = (ViewConfiguration.getEdgeSlop() >> 16) + 503;
                                byte nameStart = (byte) 5;
                                byte nameNext = (byte) (nameStart - 5);
                                method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, 1958847408, false,
                                        decodeText(nameStart, nameNext, (byte) nameNext),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        tempValues[c] = mixed;
                        try {
                            Object[] args = {index, index};
                            Object method = ReflectionCache.getCached(-795084408);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int sizeArg = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                // Color.rgb(0, 0, 0) is -16777216, so adding 16797483 yields
                                // 20267, the same charArg the other call sites for this id use.
                                char charArg = (char) (Color.rgb(0, 0, 0) + 16797483);
                                int offsetArg = TextUtils.getOffsetBefore("", 0) + 642;
                                byte nameArg = (byte) 0;
                                method = ReflectionCache.resolve(sizeArg, charArg, offsetArg, -1120167663, false,
                                        decodeText((byte) 6, nameArg, (byte) nameArg),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // A wrapped cause is rethrown in place of the reflection wrapper, so callers see
                // the helper's own exception.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw error;
            }
        }
        catch (final Throwable thrown){
            // throw sneakyThrow(...) lets a checked Throwable leave a method that declares none;
            // the throw statement tells the compiler this path ends here.
            throw sneakyThrow(thrown); 
        }
    } 

    /**
     * Called only from the static block, before decodeString runs; it assigns both cipher fields.
     */
    static void initCipherData() {
      cipherChars = new char[] {

      };
      cipherKey = 7203853634676413120L;

    }

    
  /**
   * The cast to T is erased at runtime, so the original Throwable is thrown unchanged, and the
   * RuntimeException return type exists only so callers can write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

    
  /**
   * Builds a string byte by byte. The first byte is start + 66, each later byte subtracts the next
   * dataBytes entry starting at index 4 - 2 * offsetFactor, and the length is 1 - 3 *
   * lengthFactor. With lengthFactor 0, the single byte is written and returned before any
   * dataBytes entry is read.
   */
  private static String decodeText(byte start, short lengthFactor, int offsetFactor) {
      int pos = lengthFactor * 3;
      int index = 4 - offsetFactor * 2;
      byte[] dataArray = LoginMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.dataBytes;
      int increment = start + 66;
      byte[] result = new byte[1 - pos];
      int last = 0 - pos;
      int currentIndex = -1;
      if (dataArray == null) {
        increment += -index;
        index++;
        currentIndex = -1;
      }

      while (true) {
        currentIndex++;
        result[currentIndex] = (byte) increment;
        if (currentIndex == last) {
          // The String(byte[], int) constructor uses 0 as the high byte, so each char equals its
          // byte's unsigned value from 0 to 255.
          return new String(result, 0);
        }
        // Subtracting rather than adding is what steps each byte down from the previous one; index
        // moves one entry per byte.
        increment += -dataArray[index];
        index++;
      }
    }

}
