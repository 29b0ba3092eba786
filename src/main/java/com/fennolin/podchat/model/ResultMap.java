/*
 * Holds a list of MapItem objects behind a getter and setter, and getMaps runs a time-windowed
 * state check before it hands back that same list. getMaps reaches three static fields and several
 * classes and methods through reflection. Their names come from the three byte-table decoders and
 * from decodeString, and each field is found by number in ReflectionCache and resolved from its
 * decoded name when that lookup returns null. When a stored time still matches the current clock
 * reading, the cached five-slot state array is copied; otherwise a fresh state array is loaded
 * with an application Context and this object's identity hash, and the cache, base-time and window
 * fields are rewritten. Static counter pairs advance modulo 128 along these paths and are shared
 * by every instance, and every throwable is passed through rethrow so checked exceptions leave
 * undeclared.
 */
package com.fennolin.podchat.model;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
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

import com.fennolin.podchat.mainmodel.MapItem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

/**
 * Instances own only maps; all decoder tables, keys, flags and counters are static and shared
 * across instances and threads.
 */
public class ResultMap {
  private static final byte[] methodNameData = {};
  private static final int methodNameSeed;
  /**
   * Counter pair stepped by decodeString: each step adds a constant to one member and stores the
   * sum modulo 128 in the other, so both stay within 0..127, and the sum's parity can pick a
   * branch.
   */
  private static int stepCounter;
  private static int stepState;
  private static final byte[] classNameData;
  private static final int classNameSeed;
  private static final byte[] fieldNameData;
  /**
   * fieldNameSeed feeds getMaps' first decoder argument as fieldNameSeed & 0xa0; 124 is binary
   * 1111100 and 0xa0 is 10100000, so only bit 5 survives, giving 32.
   */
  private static final int fieldNameSeed;
  /**
   * Counter pair stepped by getMaps and setMaps in the same modulo-128 way as the decodeString
   * pair.
   */
  private static int flowCounter;
  private static int flowState;
  /**
   * charTable is never used directly: decodeString maps each char through a reflected method into
   * a local copy, and maps charKey through a second method to get the value added to or subtracted
   * from each output char.
   */
  private static char[] charTable;
  private static int charKey;
  /**
   * Select decodeString's source: the byte array is tried first, then the char array, and the int
   * index array only when both flags are false.
   */
  private static boolean useCharInput;
  private static boolean useByteInput;

  /**
   * getMaps returns this exact reference and setMaps replaces it; it is null until assigned.
   */
  public List<MapItem> maps;

  static {
    methodNameSeed = 47;
    stepCounter = 0;
    stepState = 1;
    classNameData = new byte[]{};
    classNameSeed = 170;
    fieldNameData = new byte[]{};
    fieldNameSeed = 124;
    flowCounter = 0;
    flowState = 1;
    charTable = new char[]{};
    charKey = 434691991;
    useCharInput = true;
    useByteInput = true;
  }

  public List<MapItem> getMaps() {
    try {
      int i = 2 % 2;
      // Window field: a static long read with getLong(null), holding the clock reading shifted
      // right by 12 at the last refresh.
      Object timeField = ReflectionCache.lookup(895416910);
      if (timeField == null) {
        // Color.green(0), Color.alpha(0) and View.getDefaultSize(0, 0) are all 0, so this miss
        // path passes kind 5, salt 22773 and slot 225 with the decoded field name.
        int kind = 5 - Color.green(0);
        char salt = (char) (22773 - Color.alpha(0));
        int slot = 225 - View.getDefaultSize(0, 0);
        byte first = (byte) (fieldNameSeed & 0xa0);
        byte second = (byte) 0;
        Object[] nameOut = new Object[1];
        decodeFieldName(first, second, (byte) second, nameOut);
        timeField = ReflectionCache.resolve(kind, salt, slot, 1493080791, false, (String) nameOut[0], null);
      }
      long storedTime = ((Field) timeField).getLong(null);
      // The clock's class and no-argument method are named by decodeString, whose second argument
      // is the offset applied to table positions; the invoked method must return a boxed Long.
      int classIndex = 126 - TextUtils.lastIndexOf("", '0', 0);
      byte[] classBytes = {};
      Object[] classOut = new Object[1];
      decodeString(null, classIndex, null, classBytes, classOut);
      Class<?> clockClass = Class.forName((String) classOut[0]);
      int methodIndex = 126 - MotionEvent.axisFromString("");
      byte[] methodBytes = {};
      Object[] methodOut = new Object[1];
      decodeString(null, methodIndex, null, methodBytes, methodOut);
      long now = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
      // Base field: a static long holding the full clock reading from the last refresh; only its
      // low 12 bits are used in the test below.
      Object baseField = ReflectionCache.lookup(924969582);
      if (baseField == null) {
        int kind = ExpandableListView.getPackedPositionGroup(0L) + 5;
        char salt = (char) (22773 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int slot = View.MeasureSpec.getSize(0) + 225;
        byte first = (byte) 0;
        byte second = (byte) first;
        Object[] nameOut = new Object[1];
        decodeFieldName(first, second, (byte) second, nameOut);
        baseField = ReflectionCache.resolve(kind, salt, slot, 1518439159, false, (String) nameOut[0], null);
      }
      Object[] state;
      // Reuse the cached state while the stored time still matches
      if (storedTime == now - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
        // Cache field holding the five-slot state array; the refresh branch writes the same field,
        // which is what this branch copies from.
        Object cacheField = ReflectionCache.lookup(922199019);
        if (cacheField == null) {
          int kind = 5 - ExpandableListView.getPackedPositionGroup(0L);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          char salt = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22772);
          int slot = 225 - (KeyEvent.getMaxKeyCode() >> 16);
          byte first = (byte) (fieldNameData[3] + 1);
          byte second = (byte) (first - 3);
          Object[] nameOut = new Object[1];
          decodeFieldName(first, second, (byte) second, nameOut);
          cacheField = ReflectionCache.resolve(kind, salt, slot, 1532478322, false, (String) nameOut[0], null);
        }
        Object[] cached = (Object[]) ((Field) cacheField).get(null);
        // The copy gets fresh int[1] holders in slots 0, 3 and 4, so writes to them don't reach
        // the cached holders, while the names array in slot 1 and the extras array in slot 2 stay
        // shared by reference.
        state = new Object[5];
        int[] headSlot = (int[]) (state[0] = new int[1]);
        int[] tailSlot = (int[]) (state[3] = new int[1]);
        state[4] = new int[1];
        int head = ((int[]) cached[0])[0];
        int tail = ((int[]) cached[3])[0];
        String[] names = (String[]) cached[1];
        Object[] extras = (Object[]) cached[2];
        ((int[]) headSlot)[0] = head;
        ((int[]) tailSlot)[0] = tail;
        state[1] = names;
        state[2] = extras;
        // Slot 4 is derived from this object's identity hash by a constant mix, then one
        // xorshift32 step (<<13, >>>17, <<5).
        int identityHashCode = System.identityHashCode(this);
        int mixed = -900173867 + ~(~identityHashCode | 0xf7e7cf67) * -116 + (0x37844e42 | identityHashCode) * 116
            + (~(identityHashCode | 0x1a1c72d8) | 0x25800c02) * 116 - 1442551956;
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) state[4])[0] = folded ^ folded << 5;
      } else {
        // Refresh path: a Context comes from a static no-argument method of a class, both named by
        // decodeString; invoke(null, null) makes it a static call with no arguments.
        int hostIndex = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte[] hostBytes = {};
        Object[] hostOut = new Object[1];
        decodeString(null, hostIndex, null, hostBytes, hostOut);
        Class<?> hostClass = Class.forName((String) hostOut[0]);
        int getterIndex = Color.argb(0, 0, 0, 0) + 127;
        byte[] getterBytes = {};
        Object[] getterOut = new Object[1];
        decodeString(null, getterIndex, null, getterBytes, getterOut);
        Context context = (Context) hostClass.getMethod((String) getterOut[0]).invoke(null, null);
        if (context != null) {
          int step = flowState + 75;
          flowCounter = step % 128;
          int parity = step % 2;
          // A ContextWrapper whose base context is null is treated as no Context at all; any other
          // Context is swapped for its application context before being passed on.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        int systemIndex = 126 - TextUtils.lastIndexOf("", '0');
        byte[] systemBytes = {};
        Object[] systemOut = new Object[1];
        decodeString(null, systemIndex, null, systemBytes, systemOut);
        Class<?> systemClass = Class.forName((String) systemOut[0]);
        int hashIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        byte[] hashBytes = {};
        Object[] hashOut = new Object[1];
        decodeString(null, hashIndex, null, hashBytes, hashOut);
        // This object's identity hash is fetched through a decoded static method that takes one
        // Object.
        int identityHash = ((Integer) systemClass.getMethod((String) hashOut[0], Object.class).invoke(null, this)).intValue();
        int nextStep = flowCounter + 37;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        try {
          // The loader is a static method with parameters (Context, int, int, int) on a decoded
          // class, called with the context, the hash, 0 and a fixed constant; its Object[] result
          // becomes the new state and must follow the five-slot layout read below.
          Object[] args = new Object[4];
          args[3] = -1442551956;
          args[2] = 0;
          args[1] = identityHash;
          args[0] = context;
          byte first = (byte) -1;
          byte second = (byte) -first;
          Object[] nameOut = new Object[1];
          decodeClassName(first, second, (byte) second, nameOut);
          Class<?> loaderClass = Class.forName((String) nameOut[0]);
          byte third = (byte) 3;
          byte fourth = (byte) (third - 3);
          Object[] loaderOut = new Object[1];
          decodeClassName(third, fourth, (byte) fourth, loaderOut);
          state = (Object[]) loaderClass.getMethod((String) loaderOut[0], Context.class, int.class, int.class, int.class)
              .invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps an exception thrown inside the called method in
          // InvocationTargetException, so its cause is rethrown when present and the wrapper only
          // otherwise.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Writing the new state here, before the two time fields, lets the next call inside the
        // window find and copy it.
        Object cacheTarget = ReflectionCache.lookup(922199019);
        if (cacheTarget == null) {
          int kind = View.getDefaultSize(0, 0) + 5;
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          char salt = (char) (22772 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
          int slot = 225 - Color.green(0);
          byte first = (byte) (fieldNameData[3] + 1);
          byte second = (byte) (first - 3);
          Object[] nameOut = new Object[1];
          decodeFieldName(first, second, (byte) second, nameOut);
          cacheTarget = ReflectionCache.resolve(kind, salt, slot, 1532478322, false, (String) nameOut[0], null);
        }
        ((Field) cacheTarget).set(null, state);
        long startTime;
        try {
          // The start time comes from another decoded class and method; any Exception here
          // surfaces as a RuntimeException with no message or cause.
          int timeClassIndex = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
          byte[] timeClassBytes = {};
          Object[] timeClassOut = new Object[1];
          decodeString(null, timeClassIndex, null, timeClassBytes, timeClassOut);
          Class<?> timeClass = Class.forName((String) timeClassOut[0]);
          int timeMethodIndex = TextUtils.getOffsetAfter("", 0) + 127;
          byte[] timeMethodBytes = {};
          Object[] timeMethodOut = new Object[1];
          decodeString(null, timeMethodIndex, null, timeMethodBytes, timeMethodOut);
          startTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null)).longValue();
        } catch (Exception e) {
          throw new RuntimeException();
        }
        // The base field takes the full start reading, and the window field below takes start >>
        // 12; together they make the reuse test hold for the next 4096 clock units.
        Long boxedStart = startTime;
        Object baseTarget = ReflectionCache.lookup(924969582);
        if (baseTarget == null) {
          int kind = 5 - Color.argb(0, 0, 0, 0);
          char salt = (char) (TextUtils.indexOf("", "") + 22773);
          int slot = 225 - Gravity.getAbsoluteGravity(0, 0);
          byte first = (byte) 0;
          byte second = (byte) first;
          Object[] nameOut = new Object[1];
          decodeFieldName(first, second, (byte) second, nameOut);
          baseTarget = ReflectionCache.resolve(kind, salt, slot, 1518439159, false, (String) nameOut[0], null);
        }
        ((Field) baseTarget).set(null, boxedStart);
        Long shiftedStart = startTime >> 12;
        Object timeTarget = ReflectionCache.lookup(895416910);
        if (timeTarget == null) {
          int kind = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
          char salt = (char) (22773 - KeyEvent.normalizeMetaState(0));
          int slot = 225 - TextUtils.getTrimmedLength("");
          byte first = (byte) (fieldNameSeed & 0xa0);
          byte second = (byte) 0;
          Object[] nameOut = new Object[1];
          decodeFieldName(first, second, (byte) second, nameOut);
          timeTarget = ReflectionCache.resolve(kind, salt, slot, 1493080791, false, (String) nameOut[0], null);
        }
        ((Field) timeTarget).set(null, shiftedStart);
      }
      // Slots 0 and 3 of the state are compared. Both branches then build a copy with fresh
      // holders and a slot 4 advanced by a xorshift32 step from the old slot 4 value: the first
      // mixes in the identity hash, the second the process start time.
      int expected = ((int[]) state[3])[0];
      int actual = ((int[]) state[0])[0];
      if (actual == expected) {
        Object[] next = new Object[5];
        int[] headSlot = (int[]) (next[0] = new int[1]);
        int[] tailSlot = (int[]) (next[3] = new int[1]);
        next[4] = new int[1];
        int seed = ((int[]) state[4])[0];
        int head = ((int[]) state[0])[0];
        int tail = ((int[]) state[3])[0];
        String[] names = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        ((int[]) headSlot)[0] = head;
        ((int[]) tailSlot)[0] = tail;
        next[1] = names;
        next[2] = extras;
        int identityHashCode = System.identityHashCode(this);
        int inverted = ~identityHashCode;
        int mixed = seed + ((~(inverted | 0xe0c2c91e) | (~(0xc35aedb4 | inverted) | 0x1c251241)) * -397 - 170522779
            + (identityHashCode | 0xdc67db55) * 397);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) next[4])[0] = folded ^ folded << 5;
      } else {
        List list = new ArrayList<>();
        // Slot 1 may be null, in which case no names are added to the list.
        String[] names = (String[]) state[1];
        if (names != null) {
          for (int index = 0; index < names.length; index++) {
            list.add(names[index]);
          }
        }
        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
        Object[] next = new Object[5];
        int[] headSlot = (int[]) (next[0] = new int[1]);
        int[] tailSlot = (int[]) (next[3] = new int[1]);
        next[4] = new int[1];
        int seed = ((int[]) state[4])[0];
        int head = ((int[]) state[0])[0];
        int tail = ((int[]) state[3])[0];
        String[] nameList = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        ((int[]) headSlot)[0] = head;
        ((int[]) tailSlot)[0] = tail;
        next[1] = nameList;
        next[2] = extras;
        // Process.getStartElapsedRealtime is a long in milliseconds; the cast keeps only its low
        // 32 bits for the mix.
        int processStart = (int) android.os.Process.getStartElapsedRealtime();
        int masked = ~(0x3d7fedfe | processStart);
        int mixed = seed + (-1607443635 + (0x160110 | masked) * -476 + masked * 952 + ~(~processStart | 0x3d7fedfe) * 476);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) next[4])[0] = folded ^ folded << 5;
      }
      // Returns the field itself, not a copy, so callers share the list that setMaps stored.
      return maps;
    } catch (Throwable thrown) {
      // rethrow never returns normally; writing throw here only tells the compiler this path ends.
      throw rethrow(thrown);
    }
  }

  // Decodes a string from the character table, using the given index source
  private static void decodeString(int[] indices, int offset, char[] chars, byte[] bytes, Object[] out) {
    try {
      int i = 2 % 2;
      // The cursor holds the output length (count) and position (index), and the reflected step
      // method below receives it for both of its parameters.
      IntPairHolder cursor = new IntPairHolder();
      char[] table = charTable;
      Throwable failure;
      decode: {
        // Each table char is passed through a reflected int-to-char method, found by number or
        // resolved from a decoded name, and the mapped copy replaces only the local table, so
        // charTable itself stays unchanged.
        if (table != null) {
          int step = stepCounter + 63;
          stepState = step % 128;
          int parity = step % 2;
          int length = table.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++) {
            char original = table[index];
            char charValue;
            try {
              Object[] args = {(int) original};
              Object mapper = ReflectionCache.lookup(-1467978344);
              if (mapper == null) {
                int kind = 4 - TextUtils.indexOf("", '0', 0, 0);
                char salt = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                int slot = Color.green(0) + 533;
                byte first = (byte) 0;
                byte second = (byte) first;
                mapper = ReflectionCache.resolve(kind, salt, slot, -987755263, false, decodeMethodName(first, second, (byte) second), new Class[]{int.class});
              }
              charValue = (Character) ((Method) mapper).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              // break decode skips every remaining branch and jumps to the shared failure handling
              // at the end, with failure set.
              break decode;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        // charKey goes through a reflected int-to-int method; a failure here is unwrapped and
        // rethrown at once instead of through the failure variable.
        int key = ResultMap.charKey;
        int keyValue;
        try {
          Object[] args = {key};
          Object keyMapper = ReflectionCache.lookup(-1153117265);
          if (keyMapper == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int kind = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
            char salt = (char) (TextUtils.indexOf("", "") + 19631);
            int slot = 602 - (ViewConfiguration.getPressedStateDuration() >> 16);
            byte first = (byte) 0;
            byte second = (byte) (first + 2);
            keyMapper = ReflectionCache.resolve(kind, salt, slot, -689654986, false, decodeMethodName(first, second, (byte) (second - 2)), new Class[]{int.class});
          }
          keyValue = (Integer) ((Method) keyMapper).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        if (useByteInput) {
          // The output has exactly as many chars as the source has bytes, and each pass writes
          // result[cursor.index] from a table entry picked by the source value and offset,
          // adjusted by keyValue.
          cursor.count = bytes.length;
          char[] result = new char[cursor.count];
          cursor.index = 0;
          int step = stepState + 79;
          stepCounter = step % 128;
          int parity = step % 2;
          while (cursor.index < cursor.count) {
            int loopStep = stepState + 117;
            stepCounter = loopStep % 128;
            // The parity of this modulo-128 counter step chooses between the two position formulas
            // on every pass.
            if (loopStep % 2 != 0) {
              result[cursor.index] = (char) (table[bytes[cursor.count >> cursor.index] * offset] % keyValue);
              try {
                Object[] args = {cursor, cursor};
                Object advancer = ReflectionCache.lookup(723082331);
                if (advancer == null) {
                  int kind = 5 - TextUtils.getOffsetBefore("", 0);
                  char salt = (char) (ViewConfiguration.getTapTimeout() >> 16);
                  int slot = 354 - AndroidCharacter.getMirror('0');
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  advancer = ReflectionCache.resolve(kind, salt, slot, 1186544834, false, decodeMethodName(first, second, (byte) (second - 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) advancer).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
            } else {
              // The source is read backwards: with count 5, index 0 takes bytes[4] and index 4
              // takes bytes[0]; that value plus offset selects the table entry, and keyValue is
              // subtracted.
              result[cursor.index] = (char) (table[bytes[cursor.count - 1 - cursor.index] + offset] - keyValue);
              try {
                Object[] args = {cursor, cursor};
                Object advancer = ReflectionCache.lookup(723082331);
                if (advancer == null) {
                  int kind = (android.os.Process.myTid() >> 22) + 5;
                  char salt = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                  int slot = 306 - View.combineMeasuredStates(0, 0);
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  advancer = ReflectionCache.resolve(kind, salt, slot, 1186544834, false, decodeMethodName(first, second, (byte) (second - 1)),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) advancer).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
            }
          }
          out[0] = new String(result);
          return;
        }
        if (useCharInput) {
          int step = stepCounter + 71;
          stepState = step % 128;
          char[] result;
          // The parity of the counter step picks a starting index of 1 or 0.
          if (step % 2 == 0) {
            cursor.count = chars.length;
            result = new char[cursor.count];
            cursor.index = 1;
          } else {
            cursor.count = chars.length;
            result = new char[cursor.count];
            cursor.index = 0;
          }
          while (cursor.index < cursor.count) {
            // Same reversed read as the byte path, except the offset is subtracted from the char
            // before it indexes the table.
            result[cursor.index] = (char) (table[chars[cursor.count - 1 - cursor.index] - offset] - keyValue);
            try {
              Object[] args = {cursor, cursor};
              Object advancer = ReflectionCache.lookup(723082331);
              if (advancer == null) {
                int kind = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                char salt = (char) (48 - AndroidCharacter.getMirror('0'));
                int slot = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 306;
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                advancer = ReflectionCache.resolve(kind, salt, slot, 1186544834, false, decodeMethodName(first, second, (byte) (second - 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) advancer).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
          out[0] = new String(result);
          int exitStep = stepState + 73;
          stepCounter = exitStep % 128;
          if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          return;
        }
        // Index source, used only when both flags are false; the output length equals
        // indices.length.
        cursor.count = indices.length;
        char[] result = new char[cursor.count];
        int start = 0;
        restart: while (true) {
          cursor.index = start;
          while (cursor.index < cursor.count) {
            int step = stepState + 71;
            stepCounter = step % 128;
            // On an even step one reversed entry is written and the inner loop restarts from the
            // next index through the labelled continue.
            if (step % 2 == 0) {
              result[cursor.index] = (char) (table[indices[cursor.count - 1 - cursor.index] - offset] - keyValue);
              start = cursor.index + 1;
              continue restart;
            }
            result[cursor.index] = (char) (table[indices[cursor.count % cursor.index] - offset] + keyValue);
            cursor.index = cursor.index;
          }
          out[0] = new String(result);
          return;
        }
      }
      // Reached only through break decode; the failure is unwrapped like an invocation exception
      // before it is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setMaps(List<MapItem> maps) {
    int i = 2 % 2;
    // Assigning the field does not depend on this counter step; the caller's list is stored as
    // given, and getMaps later returns that same object.
    int step = flowState + 107;
    flowCounter = step % 128;
    int parity = step % 2;
    this.maps = maps;
    if (parity != 0) {
      int crash = 37 / 0;
    }
  }

  /**
   * Builds a byte string by running difference: result[0] is 100 - base, and each later byte
   * subtracts the next methodNameData entry, with position starting at 3 - 3*offsetKey and
   * pre-incremented each pass. It stops when index reaches -4*lengthKey, so lengthKey 0 yields one
   * byte and reads no table entry.
   */
  private static String decodeMethodName(short lengthKey, int base, byte offsetKey) {
    int value = 100 - base;
    int length = lengthKey * 4;
    byte[] data = methodNameData;
    int position = 3 - offsetKey * 3;
    byte[] result = new byte[1 - length];
    int last = 0 - length;
    int index;
    if (data == null) {
      value += -position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      result[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // new String(bytes, 0) is the String constructor taking a high byte; with 0, each byte
        // becomes the char of its unsigned value, 0 to 255.
        return new String(result, 0);
      }
      value += -data[position];
      index = next;
    }
  }

  /**
   * Builds 4*lengthKey + 1 bytes by running sum: result[0] is 111 - base, and each later byte adds
   * fieldNameData[position], starting at 2*offsetKey + 4. For example, lengthKey 1 with offsetKey
   * 1 gives 5 bytes and reads entries 6 through 9.
   */
  private static void decodeFieldName(short base, byte offsetKey, short lengthKey, Object[] out) {
    int position = offsetKey * 2 + 4;
    int length = lengthKey * 4 + 1;
    byte[] data = fieldNameData;
    int value = 111 - base;
    byte[] result = new byte[length];
    int index;
    if (data == null) {
      value = position + length;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      result[index] = (byte) value;
      // The table is read only while more bytes are needed, so a length of 1 never touches
      // fieldNameData.
      if (next == length) {
        out[0] = new String(result, 0);
        return;
      }
      value += data[position];
      position++;
      index = next;
    }
  }

  /**
   * Builds 4*lengthKey + 1 bytes by running sum: value starts at 12*base + 108, and each later
   * byte adds classNameData[position] - 2 after position is pre-incremented from offsetKey + 4.
   * getMaps' call with (-1, 1, 1) starts at 12*1 + 108 = 120 with position 3, so it reads entries
   * 4 through 7.
   */
  private static void decodeClassName(int offsetKey, short lengthKey, short base, Object[] out) {
    int position = offsetKey + 4;
    int value = base * 12 + 108;
    byte[] data = classNameData;
    int last = lengthKey * 4;
    byte[] result = new byte[last + 1];
    int index;
    if (data == null) {
      index = 0;
      value = value + last - 2;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      position++;
      byte delta = data[position];
      index++;
      value = value + delta - 2;
    }
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable, checked or not, propagates
    // unchanged and unwrapped.
    throw (T) thrown;
  }
}
