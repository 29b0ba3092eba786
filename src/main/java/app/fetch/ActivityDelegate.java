/*
 * Lets an Activity obtain a Host (a support fragment or a FragmentHolder) and wraps that host in
 * lifecycle callbacks, which only advance the static counters cursor and cursorAlt modulo 128.
 * dump compares a saved shifted timestamp with a fresh one obtained by reflection. On a match it
 * copies a cached five-slot state array; otherwise it rebuilds the state through a reflectively
 * loaded loader and stores the new state and stamps back. resolveString, decodeKey, decodeName and
 * decodeLiteral turn the static tables into class, method and field names. ReflectionCache holds
 * the resolved Field and Method objects under integer ids, so each lookup either hits the cache or
 * loads once.
 */
package app.fetch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ActivityDelegate {
  /**
   * Byte table read only by decodeLiteral, which subtracts its entries one after another from a
   * running value.
   */
  private static final byte[] lookupBytesC = {};
  /**
   * Only used masked with 0x1f as the first decodeLiteral argument in resolveString; 102 & 0x1f is
   * 6.
   */
  private static final int keyMask = 102;
  /**
   * seqHigh and seqLow are resolveString's own pair of counters modulo 128; the parity of seqLow
   * picks which indexing formula reads charTable.
   */
  private static int seqHigh = 0;
  private static int seqLow = 1;
  /**
   * Byte table read by decodeName, and also read directly by dump at indexes 22 and 66 to form the
   * decodeName arguments.
   */
  private static final byte[] lookupBytesB = {};
  private static final int offsetB = 35;
  /**
   * Byte table read only by decodeKey, which produces the field names passed to
   * ReflectionCache.load.
   */
  private static final byte[] lookupBytesA = {};
  private static final int offsetA = 72;
  /**
   * cursor and cursorAlt stay in 0..127; every public and lifecycle method recomputes one from the
   * other by adding a constant and reducing modulo 128.
   */
  private static int cursor = 0;
  private static int cursorAlt = 1;
  /**
   * Source characters for resolveString; the (start, length) pairs passed by dump select
   * consecutive runs of it.
   */
  private static char[] charTable = {};
  /**
   * Passed unchanged as the seed argument to the per-character mixer in resolveString, so every
   * decoded character depends on it.
   */
  private static long seedValue = 677203051963081875L;
  /**
   * Fixed at construction; getActivity reads the Activity from it.
   */
  protected final Host host;

  /**
   * Wraps the activity in an ActivityHolder and lets createHost choose the host type, then
   * advances cursorAlt before returning the result.
   */
  public static Host hostFor(Activity activity) {
    int seqHighIn = 2 % 2;
    Host created = createHost(new ActivityHolder(activity));
    cursorAlt = (cursor + 7) % 128;
    if (cursorAlt % 2 == 0) {
      throw null;
    }
    return created;
  }

  /**
   * Delegates to the host and passes the Activity through TrackerProvider.checkNotNull before
   * returning it.
   */
  public Activity getActivity() {
    int seqHighIn = 2 % 2;
    cursorAlt = (cursor + 37) % 128;
    int tmpVal = cursorAlt % 2;
    Activity obj = this.host.getActivity();
    if (tmpVal == 0) {
      TrackerProvider.checkNotNull(obj);
      throw null;
    }
    TrackerProvider.checkNotNull(obj);
    return obj;
  }

  /**
   * The support check runs first, so a holder that passes both isSupportActivity and isActivity
   * always gets a SupportHostFragment. A plain Activity goes through FragmentHolder.dispatch, and
   * any other object raises IllegalArgumentException.
   */
  protected static Host createHost(ActivityHolder activityHolder) {
    int seqHighIn = 2 % 2;
    if (activityHolder.isSupportActivity()) {
      cursor = (cursorAlt + 3) % 128;
      if (cursor % 2 != 0) {
        SupportHostFragment fragment = SupportHostFragment.obtain(activityHolder.asSupportActivity());
        int unused = 91 / 0;
        return fragment;
      }
      return SupportHostFragment.obtain(activityHolder.asSupportActivity());
    }
    if (!activityHolder.isActivity()) {
      throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }
    cursor = (cursorAlt + 91) % 128;
    int tmpVal = cursor % 2;
    // The Activity is the only dispatch argument; the surrounding integers select the operation
    // inside FragmentHolder.dispatch.
    Object[] dispatchArgs = {activityHolder.asActivity()};
    int first = ((OpaqueInts.Source) null).value();
    int second = ((OpaqueInts.Source) null).value();
    int third = ((OpaqueInts.Source) null).value();
    return (FragmentHolder) FragmentHolder.dispatch(first, 1650998902, ((OpaqueInts.Source) null).value(), dispatchArgs, third, second, -1650998901);
  }

  // Refreshes the cached state when the stored timestamp no longer matches the current one.
  public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
    try {
      int seqHighIn = 2 % 2;
      // The static long field holding the saved shifted stamp is found by id. On a cache miss it
      // is loaded with a name from decodeKey: Color.red(0) is 0, so start is 5, and Color.argb(0,
      // 0, 0, 0) is 0, so size is 225.
      Object shiftedFieldRef = ReflectionCache.lookup(895416910);
      if (shiftedFieldRef == null) {
        int start = 5 - Color.red(0);
        char key = (char) (22773 - (ViewConfiguration.getScrollBarSize() >> 8));
        int size = Color.argb(0, 0, 0, 0) + 225;
        byte zero = (byte) 0;
        byte zeroCopy = (byte) zero;
        Object[] out = new Object[1];
        decodeKey(zero, zeroCopy, (byte) zeroCopy, out);
        shiftedFieldRef = ReflectionCache.load(start, key, size, 1493080791, false, (String) out[0], null);
      }
      // getLong(null) reads a static field, so the saved stamp is shared by all instances of the
      // class.
      long savedShifted = ((Field) shiftedFieldRef).getLong(null);
      float minVolume = AudioTrack.getMinVolume();
      // AudioTrack.getMinVolume() returns 0.0, so the sign expression gives a class-name start of
      // 0; with a long-press timeout below 65536 ms the size is 22.
      int stampClassStart = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
      char stampClassKey = (char) TextUtils.getCapsMode("", 0, 0);
      int stampClassSize = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
      Object[] stampClassName = new Object[1];
      resolveString(stampClassStart, stampClassKey, stampClassSize, stampClassName);
      Class<?> stampClass = Class.forName((String) stampClassName[0]);
      // TextUtils.indexOf on an empty string returns -1, so the method name starts at 22,
      // immediately after the class name, and spans 15 characters.
      int stampMethodStart = TextUtils.indexOf("", '0', 0) + 23;
      char stampMethodKey = (char) Color.argb(0, 0, 0, 0);
      int stampMethodSize = (ViewConfiguration.getTapTimeout() >> 16) + 15;
      Object[] stampMethodName = new Object[1];
      resolveString(stampMethodStart, stampMethodKey, stampMethodSize, stampMethodName);
      // Invokes a static no-argument method and unboxes its Long result as the current stamp.
      long stamp = (Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null);
      Object stampFieldRef = ReflectionCache.lookup(924969582);
      if (stampFieldRef == null) {
        int start = 5 - TextUtils.indexOf("", "", 0);
        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 22773);
        int size = MotionEvent.axisFromString("") + 226;
        byte zero = (byte) 0;
        Object[] out = new Object[1];
        decodeKey(zero, (byte) (zero | 0x20), zero, out);
        stampFieldRef = ReflectionCache.load(start, key, size, 1518439159, false, (String) out[0], null);
      }
      Object[] state;
      // The low 12 bits of the stored full stamp are subtracted from the current stamp, then the
      // result is shifted right by 12. Subtraction binds tighter than the shift. Example: stored
      // and current stamp 0x12345 give (0x12345 - 0x345) >> 12 = 0x12, which equals the saved
      // 0x12345 >> 12, so the cached state is reused.
      if (savedShifted == stamp - (((Field) stampFieldRef).getLong(null) << 52 >>> 52) >> 12) {
        Object cachedStateField = ReflectionCache.lookup(922199019);
        if (cachedStateField == null) {
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int start = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
          float currentMinVolume = AudioTrack.getMinVolume();
          char key = (char) (22773 - (currentMinVolume > 0.0F ? 1 : currentMinVolume == 0.0F ? 0 : -1));
          int size = 225 - View.MeasureSpec.getSize(0);
          byte zero = (byte) 0;
          Object[] out = new Object[1];
          decodeKey(zero, (byte) (zero | 0x1d), zero, out);
          cachedStateField = ReflectionCache.load(start, key, size, 1532478322, false, (String) out[0], null);
        }
        // Cached layout: [0] int[1] first, [1] String[] names, [2] Object[] extras, [3] int[1]
        // last, [4] int[1] seed. Fresh int[1] boxes are made for slots 0, 3 and 4, so later writes
        // to state do not reach the cached ints, while the names and extras arrays are shared by
        // reference.
        Object[] cached = (Object[]) ((Field) cachedStateField).get(null);
        state = new Object[5];
        int[] first = (int[]) (state[0] = new int[1]);
        int[] last = (int[]) (state[3] = new int[1]);
        state[4] = new int[1];
        int cachedFirst = ((int[]) cached[0])[0];
        int cachedLast = ((int[]) cached[3])[0];
        String[] cachedNames = (String[]) cached[1];
        Object[] cachedExtras = (Object[]) cached[2];
        first[0] = cachedFirst;
        last[0] = cachedLast;
        state[1] = cachedNames;
        state[2] = cachedExtras;
        // Slot 4 is derived from this object's identity hash through fixed bitwise constants, so
        // two delegates sharing one cached state still get different seeds.
        int identityHashCode = System.identityHashCode(this);
        int inverted = ~identityHashCode;
        int mixed = 1097769973 + (~(0xeec4cd93 | inverted) | 0xf3d35702 | ~(0x113b326c | identityHashCode)) * -564
            + ~(identityHashCode | 0xf3fb776e) * 1128 + (~(0xf3d35702 | inverted) | 0xe2c04502) * 564 - 1791832975;
        // The shifts by 13, 17 and 5 form a standard 32-bit xorshift step that spreads the mixed
        // value over all bits.
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) state[4])[0] = folded ^ folded << 5;
      } else {
        // Stamp mismatch: the state is rebuilt. A context is fetched from a static getter named by
        // resolveString, using the characters at 37..62 for the class and from 63 for the method.
        int holderStart = 37 - View.combineMeasuredStates(0, 0);
        char holderKey = (char) ((android.os.Process.myPid() >> 22) + 25270);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int holderSize = 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] holderClassName = new Object[1];
        resolveString(holderStart, holderKey, holderSize, holderClassName);
        Class<?> holderClass = Class.forName((String) holderClassName[0]);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int getterStart = 63 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char getterKey = (char) (28260 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int getterSize = (android.os.Process.myTid() >> 22) + 18;
        Object[] getterName = new Object[1];
        resolveString(getterStart, getterKey, getterSize, getterName);
        // invoke(null, null) calls a static method with no arguments; its result may be null,
        // which is kept and passed on to the loader.
        Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
        if (context != null) {
          cursor = (cursorAlt + 121) % 128;
          int tmpVal = cursor % 2;
          // A ContextWrapper with no base context becomes null instead of calling
          // getApplicationContext, which would go through the missing base; any other context is
          // narrowed to its application context.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
          }
        }
        int length;
        // A null prefix counts as length 0 so the loader always receives an int.
        if (prefix != null) {
          cursorAlt = (cursor + 43) % 128;
          int tmpVal = cursorAlt % 2;
          length = prefix.length();
        } else {
          length = 0;
        }
        try {
          // Loader arguments are (context, prefix length, 0, -1791832975), matching the Context,
          // int, int, int signature given to getMethod.
          Object[] loadArgs = new Object[4];
          loadArgs[3] = -1791832975;
          loadArgs[2] = 0;
          loadArgs[1] = length;
          loadArgs[0] = context;
          // The same two bytes are passed to decodeName twice with their roles swapped, so one
          // pair of table entries yields both the loader class name and its method name.
          byte[] table = lookupBytesB;
          byte low = table[22];
          byte high = (byte) table[66];
          Object[] loaderClassName = new Object[1];
          decodeName((byte) low, high, (byte) low, loaderClassName);
          Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
          byte swappedHigh = table[66];
          byte swappedLow = (byte) table[22];
          Object[] loaderMethodName = new Object[1];
          decodeName((byte) swappedHigh, swappedLow, (byte) swappedHigh, loaderMethodName);
          state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
              .invoke(null, loadArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Storing the rebuilt array in the shared field lets the next call with a matching stamp
        // take the copy branch instead of invoking the loader again.
        Object cachedStateField = ReflectionCache.lookup(922199019);
        if (cachedStateField == null) {
          long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
          int start = 5 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
          char key = (char) (22773 - (ViewConfiguration.getFadingEdgeLength() >> 16));
          int size = TextUtils.indexOf("", "") + 225;
          byte zero = (byte) 0;
          Object[] out = new Object[1];
          decodeKey(zero, (byte) (zero | 0x1d), zero, out);
          cachedStateField = ReflectionCache.load(start, key, size, 1532478322, false, (String) out[0], null);
        }
        ((Field) cachedStateField).set(null, state);
        long freshStamp;
        try {
          // Uses the same offsets as the first stamp lookup: start 0 and size 22 for the class,
          // and start 22 for the method, because a child packed position is negative (-1 + 23).
          // Any failure is replaced by a RuntimeException with no message or cause.
          int start = ViewConfiguration.getWindowTouchSlop() >> 8;
          char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
          int size = TextUtils.getOffsetBefore("", 0) + 22;
          Object[] className = new Object[1];
          resolveString(start, key, size, className);
          Class<?> freshStampClass = Class.forName((String) className[0]);
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          int methodStart = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23;
          char methodKey = (char) TextUtils.getOffsetAfter("", 0);
          int methodSize = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
          Object[] methodName = new Object[1];
          resolveString(methodStart, methodKey, methodSize, methodName);
          freshStamp = (Long) freshStampClass.getDeclaredMethod((String) methodName[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long boxedStamp = freshStamp;
        Object stampTarget = ReflectionCache.lookup(924969582);
        if (stampTarget == null) {
          int start = TextUtils.indexOf("", "", 0, 0) + 5;
          char key = (char) ((android.os.Process.myPid() >> 22) + 22773);
          int size = 225 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
          byte zero = (byte) 0;
          Object[] out = new Object[1];
          decodeKey(zero, (byte) (zero | 0x20), zero, out);
          stampTarget = ReflectionCache.load(start, key, size, 1518439159, false, (String) out[0], null);
        }
        ((Field) stampTarget).set(null, boxedStamp);
        // The full stamp and its value shifted right by 12 are stored together, which is exactly
        // the pair the comparison before the branch checks on the next call.
        Long boxedShifted = freshStamp >> 12;
        Object shiftedTarget = ReflectionCache.lookup(895416910);
        if (shiftedTarget == null) {
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int start = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
          char key = (char) (22772 - TextUtils.lastIndexOf("", '0', 0, 0));
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int size = 225
              - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] out = new Object[1];
          decodeKey(zero, zeroCopy, (byte) zeroCopy, out);
          shiftedTarget = ReflectionCache.load(start, key, size, 1493080791, false, (String) out[0], null);
        }
        ((Field) shiftedTarget).set(null, boxedShifted);
      }
      // Both branches below build a next array with the same five-slot layout as state and differ
      // only in whether the names are collected and in the constants mixed into the seed.
      int lastValue = ((int[]) state[3])[0];
      int firstValue = ((int[]) state[0])[0];
      if (firstValue == lastValue) {
        Object[] next = new Object[5];
        int[] nextFirst = (int[]) (next[0] = new int[1]);
        int[] nextLast = (int[]) (next[3] = new int[1]);
        next[4] = new int[1];
        // The new seed combines the previous seed with identity-hash bits and then takes one
        // xorshift step, so repeated calls walk a sequence instead of recomputing the same value.
        int seed = ((int[]) state[4])[0];
        int stateFirst = ((int[]) state[0])[0];
        int stateLast = ((int[]) state[3])[0];
        String[] names = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        nextFirst[0] = stateFirst;
        nextLast[0] = stateLast;
        next[1] = names;
        next[2] = extras;
        int identityHashCode = System.identityHashCode(this);
        int inverted = ~identityHashCode;
        int masked = ~(identityHashCode | 0xf7ffd9d5);
        int mixed = seed + ((~(0x1816762a | inverted) | 0x25680194 | masked) * -252 - 272013031
            + (masked | ~(inverted | 0x3d7e77be)) * 252);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) next[4])[0] = folded ^ folded << 5;
      } else {
        // Copies the names into a list in array order; a null names slot leaves the list empty.
        List<String> list = new ArrayList<>();
        String[] names = (String[]) state[1];
        if (names != null) {
          cursorAlt = (cursor + 119) % 128;
          int tmpVal = cursorAlt % 2;
          for (int index = 0; index < names.length; index++) {
            cursor = (cursorAlt + 87) % 128;
            int loopTmpVal = cursor % 2;
            list.add(names[index]);
          }
        }
        Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show();
        Object[] next = new Object[5];
        int[] nextFirst = (int[]) (next[0] = new int[1]);
        int[] nextLast = (int[]) (next[3] = new int[1]);
        next[4] = new int[1];
        int seed = ((int[]) state[4])[0];
        int stateFirst = ((int[]) state[0])[0];
        int stateLast = ((int[]) state[3])[0];
        String[] stateNames = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        nextFirst[0] = stateFirst;
        nextLast[0] = stateLast;
        next[1] = stateNames;
        next[2] = extras;
        // Uses a different mask and multiplier than the equal branch, so the two branches give
        // different seeds from the same state.
        int identityHashCode = System.identityHashCode(this);
        int mixed = seed + (~(0xe7eeddbe | identityHashCode) * 521 + 1355711632
            + (~(~identityHashCode | 0xe7eeddbe) | 0xc0868010) * 521);
        int shifted = mixed << 13 ^ mixed;
        int folded = shifted ^ shifted >>> 17;
        ((int[]) next[4])[0] = folded ^ folded << 5;
      }
    } catch (Throwable th) {
      // Rethrows checked and unchecked throwables unchanged without declaring them.
      throw sneakyThrow(th);
    }
  }

  // Decodes a string of the given length from the char table, starting at the given offset.
  private static void resolveString(int start, char key, int length, Object[] out) {
    try {
      int seqHighIn = 2 % 2;
      // holder.count is the shared character position. It changes only through the reflective
      // advance method, called with the holder as both arguments, and each loop ends only once
      // that call has raised count to length.
      CountHolder holder = new CountHolder();
      long[] decoded = new long[length];
      holder.count = 0;
      Throwable failure;
      outer: while (true) {
        // Second phase: each decoded long is narrowed to a char (its low 16 bits) and the string
        // is built once every position is filled.
        if (holder.count >= length) {
          char[] chars = new char[length];
          holder.count = 0;
          while (holder.count < length) {
            chars[holder.count] = (char) (int) decoded[holder.count];
            try {
              Object[] stepArgs = {holder, holder};
              Object advance = ReflectionCache.lookup(-795084408);
              if (advance == null) {
                int loadStart = 5 - TextUtils.indexOf("", "");
                long uptimeMillis = SystemClock.uptimeMillis();
                char loadKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20266);
                int loadSize = (ViewConfiguration.getScrollBarSize() >> 8) + 642;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                advance = ReflectionCache.load(loadStart, loadKey, loadSize, -1120167663, false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) advance).invoke(null, stepArgs);
            } catch (Throwable e) {
              failure = e;
              break outer;
            }
            seqHigh = (seqLow + 41) % 128;
            int tmpVal = seqHigh % 2;
          }
          out[0] = new String(chars);
          return;
        }
        // The parity of seqLow chooses the table index: start % position on even values, start +
        // position on odd ones.
        seqLow = (seqHigh + 39) % 128;
        if (seqLow % 2 == 0) {
          int position = holder.count;
          char encoded = charTable[start % position];
          long transformed;
          try {
            Object[] charArgs = {(int) encoded};
            Object toLong = ReflectionCache.lookup(1308631055);
            if (toLong == null) {
              int loadStart = 4 - android.os.Process.getGidForName("");
              char loadKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 24834);
              int loadSize = 245 - TextUtils.indexOf("", "", 0, 0);
              byte masked = (byte) (keyMask & 0x1f);
              byte zero = (byte) 0;
              toLong = ReflectionCache.load(loadStart, loadKey, loadSize, 597704854, false, decodeLiteral(masked, zero, (byte) zero), new Class[]{int.class});
            }
            // Each encoded char is widened to int and turned into a long by a cached static
            // method, then mixed with the position, seedValue and key.
            transformed = (Long) ((Method) toLong).invoke(null, charArgs);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          long widePosition = position;
          long seed = seedValue;
          long mixed;
          try {
            Object[] mixArgs = new Object[4];
            mixArgs[3] = (int) key;
            mixArgs[2] = seed;
            mixArgs[1] = widePosition;
            mixArgs[0] = transformed;
            Object mixer = ReflectionCache.lookup(425837353);
            if (mixer == null) {
              int loadStart = TextUtils.getTrimmedLength("") + 5;
              char loadKey = (char) TextUtils.getTrimmedLength("");
              int loadSize = 503 - (ViewConfiguration.getJumpTapTimeout() >> 16);
              byte one = (byte) 1;
              byte zero = (byte) (one - 1);
              mixer = ReflectionCache.load(loadStart, loadKey, loadSize, 1958847408, false, decodeLiteral(one, zero, (byte) zero),
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            mixed = (Long) ((Method) mixer).invoke(null, mixArgs);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          // Results are stored by position, so the later char conversion reads them back in the
          // same order.
          decoded[position] = mixed;
          try {
            Object[] stepArgs = {holder, holder};
            Object advance = ReflectionCache.lookup(-795084408);
            if (advance == null) {
              float pointLength = PointF.length(0.0F, 0.0F);
              int loadStart = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
              char loadKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 20267);
              int loadSize = View.resolveSizeAndState(0, 0, 0) + 642;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              advance = ReflectionCache.load(loadStart, loadKey, loadSize, -1120167663, false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) advance).invoke(null, stepArgs);
            // Success moves on to the next character; any caught failure falls through to the
            // break after the if/else and is rethrown below.
            continue;
          } catch (Throwable e) {
            failure = e;
          }
        } else {
          int position = holder.count;
          char encoded = charTable[start + position];
          long transformed;
          try {
            Object[] charArgs = {(int) encoded};
            Object toLong = ReflectionCache.lookup(1308631055);
            if (toLong == null) {
              int loadStart = android.os.Process.getGidForName("") + 6;
              char loadKey = (char) (24834 - (ViewConfiguration.getLongPressTimeout() >> 16));
              int loadSize = 245 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
              byte masked = (byte) (keyMask & 0x1f);
              byte zero = (byte) 0;
              toLong = ReflectionCache.load(loadStart, loadKey, loadSize, 597704854, false, decodeLiteral(masked, zero, (byte) zero), new Class[]{int.class});
            }
            transformed = (Long) ((Method) toLong).invoke(null, charArgs);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          long widePosition = position;
          long seed = seedValue;
          long mixed;
          try {
            Object[] mixArgs = new Object[4];
            mixArgs[3] = (int) key;
            mixArgs[2] = seed;
            mixArgs[1] = widePosition;
            mixArgs[0] = transformed;
            Object mixer = ReflectionCache.lookup(425837353);
            if (mixer == null) {
              int loadStart = -16777211 - Color.rgb(0, 0, 0);
              float minVolume = AudioTrack.getMinVolume();
              char loadKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              int loadSize = 502 - ImageFormat.getBitsPerPixel(0);
              byte one = (byte) 1;
              byte zero = (byte) (one - 1);
              mixer = ReflectionCache.load(loadStart, loadKey, loadSize, 1958847408, false, decodeLiteral(one, zero, (byte) zero),
                  new Class[]{long.class, long.class, long.class, int.class});
            }
            mixed = (Long) ((Method) mixer).invoke(null, mixArgs);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          decoded[position] = mixed;
          try {
            Object[] stepArgs = {holder, holder};
            Object advance = ReflectionCache.lookup(-795084408);
            if (advance == null) {
              int loadStart = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
              char loadKey = (char) (20267 - (android.os.Process.myPid() >> 22));
              int loadSize = 642 - View.combineMeasuredStates(0, 0);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              advance = ReflectionCache.load(loadStart, loadKey, loadSize, -1120167663, false, decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) advance).invoke(null, stepArgs);
            continue;
          } catch (Throwable e) {
            failure = e;
          }
        }
        break;
      }
      // Only invocation failures reach this point; the wrapped cause is preferred so the original
      // exception propagates.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Subclasses supply the host; hostFor does not call this constructor itself.
   */
  protected ActivityDelegate(Host host) {
    this.host = host;
  }

  /**
   * Like the other lifecycle callbacks, this only advances cursor or cursorAlt modulo 128 and
   * never touches the host or its arguments.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    int seqHighIn = 2 % 2;
    cursorAlt = (cursor + 37) % 128;
    if (cursorAlt % 2 == 0) {
      int unused = 56 / 0;
    }
  }

  public void onCreate(Bundle bundle) {
    int seqHighIn = 2 % 2;
    cursor = (cursorAlt + 33) % 128;
    int tmpVal = cursor % 2;
  }

  public void onDestroy() {
    int seqHighIn = 2 % 2;
    cursorAlt = (cursor + 93) % 128;
    if (cursorAlt % 2 == 0) {
      throw null;
    }
  }

  public void onPause() {
    int seqHighIn = 2 % 2;
    cursorAlt = (cursor + 25) % 128;
    int tmpVal = cursorAlt % 2;
  }

  public void onSaveInstanceState(Bundle bundle) {
    int seqHighIn = 2 % 2;
    cursor = (cursorAlt + 79) % 128;
    int tmpVal = cursor % 2;
  }

  public void onResume() {
    int seqHighIn = 2 % 2;
    cursorAlt = (cursor + 5) % 128;
    int tmpVal = cursorAlt % 2;
  }

  public void onStart() {
    int seqHighIn = 2 % 2;
    cursorAlt = (cursor + 125) % 128;
    int tmpVal = cursorAlt % 2;
  }

  /**
   * Running-difference decoder: the first byte is 72 - base, and each following byte is the
   * previous one minus the next entry of lookupBytesC, starting at 4 - offset * 4. count 2 gives 5
   * bytes and reads 4 table entries.
   */
  private static String decodeLiteral(short base, int offset, byte count) {
    int index = 4 - offset * 4;
    int size = count * 2 + 1;
    byte[] table = lookupBytesC;
    int value = 72 - base;
    byte[] bytes = new byte[size];
    int position;
    if (table == null) {
      position = 0;
      value = index + -size;
      index++;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (++position == size) {
        // new String(bytes, 0) puts each byte in the low half of a char with a zero high byte, so
        // chars range over 0..255.
        return new String(bytes, 0);
      }
      value += -table[index];
      index++;
    }
  }

  /**
   * Same scheme as decodeLiteral: the value starts at base + 79, the index starts at 2 - offset *
   * 2 and is incremented before each read, and count * 2 + 1 bytes are written.
   */
  private static void decodeKey(short offset, int base, byte count, Object[] out) {
    int value = base + 79;
    byte[] table = lookupBytesA;
    int index = 2 - offset * 2;
    int last = count * 2;
    byte[] bytes = new byte[last + 1];
    int position;
    if (table == null) {
      position = 0;
      value = index + -last;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      int nextPosition = position + 1;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      byte delta = table[index];
      position = nextPosition;
      value += -delta;
    }
  }

  /**
   * Writes count * 137 + 1 bytes. The value starts at 99 - base * 20 and each step subtracts the
   * next lookupBytesB entry plus 5, reading from index 141 - offset * 137.
   */
  private static void decodeName(byte count, short base, byte offset, Object[] out) {
    byte[] table = lookupBytesB;
    int index = 141 - offset * 137;
    int size = count * 137 + 1;
    int value = 99 - base * 20;
    byte[] bytes = new byte[size];
    int position;
    if (table == null) {
      int nextIndex = index;
      nextIndex++;
      value = value + -index - 5;
      index = nextIndex;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int nextPosition = position + 1;
      bytes[position] = (byte) value;
      if (nextPosition == size) {
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = table[index];
      index++;
      value = value + -delta - 5;
      position = nextPosition;
    }
  }

  /**
   * At each call site T is inferred as RuntimeException, so checked throwables pass without a
   * throws clause; the return type lets callers write throw sneakyThrow(th) and end the method for
   * the compiler.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
