/*
 * Keeps the same view-model class-name key as the sibling key files and adds a static helper that
 * calls a method through reflection. The helper first looks up a cached Method by a numeric id in
 * ReflectionCache. On a miss it resolves one from computed arguments, a name built from
 * encodedBytes and a single int parameter type. It then invokes the method statically with the
 * given int and unboxes the result as a long. Any failure is unwrapped and rethrown unchecked.
 */
package com.evridor.feature.chat.core.presentation.screens.destination;

import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;

public final class ChatDestinationThreadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChatDestinationThreadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.destination.ChatDestinationThreadViewModel";

  private static final byte[] encodedBytes = {};

  private static final int seed = 44;

  // Resolves the target method reflectively (cached) and invokes it with the given argument.
  public static long invokeLong(int seed) {
    try {
      Method m;
      Object[] args;
      args = new Object[] { Integer.valueOf(seed) };
      // The cache lookup comes first, and resolve runs only when it returns null.
      m = (Method) ReflectionCache.lookup(1308631055);
      if (m == null) {
        m = (Method) ReflectionCache.resolve((5 - ExpandableListView.getPackedPositionType(0L)), (char)(24834 - Color.alpha(0)), (244 - MotionEvent.axisFromString("")), 597704854, false, buildString(encodedBytes[0], encodedBytes[0], encodedBytes[0]), new Class[] { int.class });
      }
      // The null receiver makes this a static call, and the result must be a Long to unbox.
      return ((Long)m.invoke(null, args)).longValue();
    } catch (Throwable error) {
      // Reflective calls wrap thrown errors, so the underlying cause is rethrown when present.
      Throwable cause = error.getCause();
      if (cause != null) throw rethrow(cause);
      throw rethrow(error);
    }
  }

  /**
   * Builds a byte array of length 1 - 4n from a running value that starts at 66 - 3 × seed and
   * drops by successive encodedBytes entries, stopping when index reaches -4n.
   */
  private static String buildString(int n, int seed, int i) {
    int scaled = n * 4;
    int value = 66 - seed * 3;
    final byte[] ba = encodedBytes;
    int t = 3 - i * 2;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (ba == null) {
      value += -last;
      index = 0;
    } else {
      index = 0;
    }
    for (;;) {
      t++;
      out[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        return new String(out, 0);
      }
      value += -ba[t];
      index = next;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any throwable escape without a throws clause, and the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
