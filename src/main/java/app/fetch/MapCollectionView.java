/*
 * Presents a multimap's backing map as a map whose values are the per-key collections. Size,
 * equality, hashing and text come straight from that map, while key sets, collection wrapping,
 * clearing and the running totalSize come from the owning MultimapOwner. get, getCollection and
 * keySet all route through dispatchCall, which takes an argument array and a selector pair and
 * either looks up one key's collection or returns the owner's key set. remove first loads or
 * rebuilds a static state array through reflection and a clock value, and detaches the key's
 * collection only when two recorded values in that state agree.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.cheque.core.presentation.screens.collection.UploadChequeImageDialogScreenKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a multimap's backing map; each value is the collection stored for its key.
 */
final class MapCollectionView extends AbstractMapBase {
  /**
   * Byte table read by decodeString; each output byte after the first is the previous byte minus
   * the next entry of this table.
   */
  private static final byte[] stringTable = {};
  private static final int STRING_TABLE_SEED = 39;
  /**
   * Counters for decodeChars; each step adds a constant and keeps the result modulo 128, so both
   * stay within 0..127.
   */
  private static int decodeCounter = 0;
  private static int decodeState = 1;
  /**
   * Delta table for decodeStringC; remove also reads entries 3 and 14 of it as the seeds for a
   * class name and a method name.
   */
  private static final byte[] classNameTable = new byte[]{};
  private static final int CLASS_TABLE_SEED = 123;
  /**
   * Delta table for decodeStringA, which produces the field names that remove resolves through
   * ReflectionCache.
   */
  private static final byte[] fieldNameTable = new byte[]{};
  private static final int FIELD_TABLE_SEED = 133;
  /**
   * Counters advanced modulo 128 by most methods here; on the paths that return, the returned
   * value does not depend on them.
   */
  private static int flowCounter = 0;
  private static int flowState = 1;
  /**
   * XOR mask that decodeChars combines with a second constant to unmask each long returned by its
   * per-character reflective call.
   */
  private static long decodeKey = -6145871948370961922L;

  /**
   * Owning multimap; it supplies key sets, collection creation and wrapping, clearing, and the
   * totalSize counter that remove lowers.
   */
  final MultimapOwner owner;

  /**
   * Key-to-collection map that this view reads and writes directly; it may be the owner's own map
   * field, which clear tests by reference.
   */
  final transient Map backingMap;

  /**
   * Both references are stored by plain assignment, so a change made through either object is
   * visible through the other.
   */
  MapCollectionView(final MultimapOwner owner,
                    final Map backingMap) {
    this.owner = owner;
    this.backingMap = backingMap;
  }

  /**
   * Else branch of dispatchCall. It reads only objArray[0], so the one-element array built by
   * keySet is enough, and it returns the owner's key set rather than a set built from this view.
   */
  private static Object ownerValuesOf(Object[] objArray) {
    MapCollectionView mapCollectionView = (MapCollectionView) objArray[0];
    int n = 2 % 2;
    int next = flowCounter + 97;
    flowState = next % 128;
    int parity = next % 2;
    MultimapOwner multimapOwner = mapCollectionView.owner;
    if (parity == 0) {
      multimapOwner.keySet();
      ((Object) null).hashCode();
      throw null;
    }
    return multimapOwner.keySet();
  }

  /**
   * Routes a call by its selector pair: the first branch looks up one key's collection, and the
   * else branch returns the owner's key set. Callers fill the four mix arguments with
   * getRandomValue results, while the selector pair is fixed at each call site. get and
   * getCollection pass -1456766903 and 1456766903, which sum to 0; keySet passes -561841871 and
   * 561841872, which sum to 1.
   */
  public static Object dispatchCall(Object[] objArray, int mixFirst, int mixSecond, int mixThird, int mixFourth,
                                    int selector, int selectorComplement) {
    int notSelector = ~selector;
    int notSecond = ~mixSecond;
    int combined = ~(mixSecond | (selectorComplement | selector));
    int mixedBits = ~(~selectorComplement | notSelector) | ~(notSelector | notSecond) | combined;
    int partial = notSecond | selectorComplement;
    // All products here are int arithmetic and wrap modulo 2^32; sum and check only feed the
    // branch test below.
    int sum = selectorComplement + selector + mixFirst + 112060874 * mixThird + -1891258303 * mixFourth;
    int sumSquared = sum * sum;
    int check = selectorComplement * -1669307009 - 1771304782 + selector * -1669307009 + mixedBits * 564
        + combined * -1128 + partial * 564 + mixFirst * -1669306445
        + mixThird * -1582645698 + mixFourth * -198941581 + sumSquared * -203030528;
    Object result;
    // The arithmetic selects which operation the caller requested.
    if (selectorComplement * 1286644997 + 1783103488 + 1286644997 * selector + mixedBits * -1821943044
        + -651081208 * combined + -1821943044 * partial
        + -535298048 * mixFirst + -1427111936 * mixThird + 1712848896 * mixFourth + 159514624 * sumSquared
        + check * check * -2008154112 != 1) {
      // This branch reads objArray[1], so it needs the two-element {view, key} array that get and
      // getCollection build.
      MapCollectionView mapCollectionView = (MapCollectionView) objArray[0];
      Object key = objArray[1];
      Object keyObject = key;
      int n = 2 % 2;
      // An absent key yields null rather than an empty collection, as Map.get does for a missing
      // key.
      Collection collection = (Collection) MapUtil.safeGet(mapCollectionView.backingMap, key);
      if (collection == null) {
        int counter = flowCounter;
        int next = counter + 47;
        flowState = next % 128;
        int parity = next % 2;
        int nextAgain = counter + 115;
        flowState = nextAgain % 128;
        int parityAgain = nextAgain % 2;
        result = null;
      } else {
        // Callers receive whatever wrapCollection returns for this key and collection, not
        // necessarily the stored collection object itself.
        result = mapCollectionView.owner.wrapCollection(key, collection);
      }
    } else {
      result = ownerValuesOf(objArray);
    }
    return result;
  }

  /**
   * When this view covers the owner's own map, the owner clears itself. Otherwise only this view's
   * entries are removed, through an entry iterator handed to Tasks.clearAll.
   */
  @Override
  public final void clear() {
    int n = 2 % 2;
    int next = flowCounter + 109;
    flowState = next % 128;
    int parity = next % 2;
    MultimapOwner multimapOwner = this.owner;
    // This is a reference comparison, not equals, so a separate map with equal contents still
    // takes the iterator path.
    if (backingMap == multimapOwner.map) {
      int nextState = flowState + 13;
      flowCounter = nextState % 128;
      if (nextState % 2 != 0) {
        multimapOwner.clear();
        ((Object) null).hashCode();
        throw null;
      }
      multimapOwner.clear();
      return;
    }
    Tasks.clearAll(new EntryIterator(this));
  }

  /**
   * Delegates the lookup to MapUtil.safeContainsKey on the backing map; the stored collections are
   * not consulted here.
   */
  @Override
  public final boolean containsKey(Object object) {
    int n = 2 % 2;
    int next = flowCounter + 113;
    flowState = next % 128;
    if (next % 2 == 0) {
      MapUtil.safeContainsKey(backingMap, object);
      throw null;
    }
    boolean contains = MapUtil.safeContainsKey(backingMap, object);
    int nextState = flowState + 27;
    flowCounter = nextState % 128;
    if (nextState % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return contains;
  }

  /**
   * The view is equal to itself or to any object the backing map considers equal, so it can
   * compare equal to a plain map holding the same keys and collections.
   */
  @Override
  public final boolean equals(Object object) {
    int n = 2 % 2;
    if (this != object) {
      int next = flowState + 89;
      flowCounter = next % 128;
      int parity = next % 2;
      if (!backingMap.equals(object)) {
        return false;
      }
      int nextAgain = flowState + 107;
      flowCounter = nextAgain % 128;
      int parityAgain = nextAgain % 2;
    }
    return true;
  }

  /**
   * Packs this view and the key into an array and calls dispatchCall with the lookup selector
   * pair. The result is the wrapped collection, or null for an absent key, the same as
   * getCollection.
   */
  @Override
  public final Object get(Object object) {
    int n = 2 % 2;
    int next = flowState + 93;
    flowCounter = next % 128;
    int parity = next % 2;
    Object[] objArray = {this, object};
    int randomValue = UploadChequeImageDialogScreenKt.getRandomValue();
    Collection collection = (Collection) dispatchCall(objArray, UploadChequeImageDialogScreenKt.getRandomValue(),
        randomValue, UploadChequeImageDialogScreenKt.getRandomValue(), UploadChequeImageDialogScreenKt.getRandomValue(),
        -1456766903, 1456766903);
    int nextAgain = flowState + 119;
    flowCounter = nextAgain % 128;
    int parityAgain = nextAgain % 2;
    return collection;
  }

  /**
   * Uses the backing map's hash, which keeps it consistent with equals delegating to that same
   * map.
   */
  @Override
  public final int hashCode() {
    int n = 2 % 2;
    int next = flowState + 123;
    flowCounter = next % 128;
    int hashCode;
    if (next % 2 != 0) {
      hashCode = backingMap.hashCode();
      int trap = 73 / 0;
    } else {
      hashCode = backingMap.hashCode();
    }
    int nextAgain = flowCounter + 125;
    flowState = nextAgain % 128;
    if (nextAgain % 2 == 0) {
      int trap = 81 / 0;
    }
    return hashCode;
  }

  /**
   * Before changing the map, this method loads a cached static state array or rebuilds it through
   * a reflectively loaded check method, then derives a new four-slot state from it. The removal
   * returns a new collection holding the removed values, empties the original stored collection,
   * and lowers the owner's totalSize. Every throwable, checked or not, leaves unchanged through
   * sneakyThrow.
   */
  @Override
  public final Object remove(Object object) {
    try {
      int n = 2 % 2;
      // Fields and methods are first looked up by an integer id; only when that returns null is a
      // name decoded and resolved with the longer lookup overload.
      Object seedField = ReflectionCache.lookup(-1767094133);
      int index = 0;
      if (seedField == null) {
        int length = 4 - MotionEvent.axisFromString("");
        char offset = (char) (10807 - KeyEvent.keyCodeFromString(""));
        int position = 580 - (ViewConfiguration.getTapTimeout() >> 16);
        byte zero = (byte) 0;
        byte zeroCopy = (byte) zero;
        Object[] nameOut = new Object[1];
        decodeStringA(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
        seedField = ReflectionCache.lookup(length, offset, position, -83089390, false, (String) nameOut[0], null);
      }
      // Static field, so it is read with a null receiver.
      long storedSeed = ((Field) seedField).getLong(null);
      char[] clockClassName = {};
      int clockClassKey = TextUtils.getCapsMode("", 0, 0) + 2591;
      Object[] clockClassOut = new Object[1];
      decodeChars(clockClassName, clockClassKey, clockClassOut);
      // The decoded class and its no-argument static method supply the clock value that is
      // compared with the stored seed.
      Class<?> clockClass = Class.forName((String) clockClassOut[0]);
      char[] clockMethodName = {};
      int clockMethodKey = 47339 - Color.blue(0);
      Object[] clockMethodOut = new Object[1];
      decodeChars(clockMethodName, clockMethodKey, clockMethodOut);
      long clockValue = (Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null);
      Object timeField = ReflectionCache.lookup(-1737541461);
      if (timeField == null) {
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
        char offset = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 10807);
        int position = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 580;
        byte zero = (byte) 0;
        byte zeroCopy = (byte) zero;
        Object[] nameOut = new Object[1];
        decodeStringA(zero, zeroCopy, (byte) (zeroCopy | 0x23), nameOut);
        timeField = ReflectionCache.lookup(length, offset, position, -170960846, false, (String) nameOut[0], null);
      }
      // Shift binds looser than minus, so the test below is (clock - low 12 bits of stored time)
      // >> 12 against the seed. Example: a rebuild stores time 8200 and seed 8200 >> 12 = 2, and
      // the low bits of the time are 8. A later clock of 12295 gives (12295 - 8) >> 12 = 2 and
      // reuses the state, while 12296 gives 3 and forces a rebuild. Reuse therefore lasts 4096
      // clock units from the stored time.
      Object[] state;
      // Reuse the cached integrity state while the stored seed still matches the clock, otherwise rebuild it.
      if (storedSeed == clockValue - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
        Object stateField = ReflectionCache.lookup(-1769864696);
        if (stateField == null) {
          int length = ImageFormat.getBitsPerPixel(0) + 6;
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          char offset = (char) (10806 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
          int position = 579 - TextUtils.lastIndexOf("", '0', 0);
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] nameOut = new Object[1];
          decodeStringA(zero, zeroCopy, (byte) zeroCopy, nameOut);
          stateField = ReflectionCache.lookup(length, offset, position, -81632623, false, (String) nameOut[0], null);
        }
        // The reuse path copies the stored messages and slots 1 and 3 into a new array. Slot 2
        // instead gets a fresh token mixed from the process CPU time.
        Object[] storedState = (Object[]) ((Field) stateField).get(null);
        state = new Object[4];
        int[] expected = (int[]) (state[1] = new int[1]);
        state[2] = new int[1];
        int[] actual = (int[]) (state[3] = new int[1]);
        int actualValue = ((int[]) storedState[3])[0];
        int expectedValue = ((int[]) storedState[1])[0];
        String[] messages = (String[]) storedState[0];
        actual[0] = actualValue;
        expected[0] = expectedValue;
        // The elapsed CPU time is narrowed to int before mixing, dropping its high bits.
        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
        int notCpuTime = ~cpuTime;
        int mixed = -2113430931 + (~(0xe047596a | notCpuTime) | 0x4080680) * 168 + ~(0xfbf7f97f | cpuTime) * 168
            + (~(cpuTime | 0xe44f5fea) | (~(notCpuTime | 0xfbb5a15f) | 0x425820)) * 168 + 415403136;
        // A xorshift step (shift left 13, right 17, left 5) scrambles the mixed value into the
        // token.
        int shifted = mixed << 13 ^ mixed;
        int shiftedAgain = shifted ^ shifted >>> 17;
        ((int[]) state[2])[0] = shiftedAgain ^ shiftedAgain << 5;
        state[0] = messages;
        int next = flowState + 25;
        flowCounter = next % 128;
        int parity = next % 2;
      } else {
        char[] contextClassName = {};
        int contextClassKey = 41131 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] contextClassOut = new Object[1];
        decodeChars(contextClassName, contextClassKey, contextClassOut);
        Class<?> contextClass = Class.forName((String) contextClassOut[0]);
        char[] contextMethodName = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int contextMethodKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28686;
        Object[] contextMethodOut = new Object[1];
        decodeChars(contextMethodName, contextMethodKey, contextMethodOut);
        // A static no-argument method, invoked reflectively, supplies a Context that may be null.
        Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
        if (context != null) {
          // A ContextWrapper whose base context is null is replaced by null, because
          // getApplicationContext on it would go through the missing base. Other contexts are
          // narrowed to their application context.
          if (context instanceof ContextWrapper) {
            int next = flowCounter + 83;
            flowState = next % 128;
            int parity = next % 2;
            if (((ContextWrapper) context).getBaseContext() == null) {
              context = null;
            } else {
              context = context.getApplicationContext();
            }
          } else {
            context = context.getApplicationContext();
          }
        }
        char[] hashClassName = {};
        int hashClassKey = 2459 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] hashClassOut = new Object[1];
        decodeChars(hashClassName, hashClassKey, hashClassOut);
        Class<?> hashClass = Class.forName((String) hashClassOut[0]);
        char[] hashMethodName = {};
        int hashMethodKey = 56401 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] hashMethodOut = new Object[1];
        decodeChars(hashMethodName, hashMethodKey, hashMethodOut);
        // The identity hash of this view becomes the third argument of the check method.
        int identity = (Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this);
        int next = flowState + 119;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
          // The argument order matches the (Context, Class, int, int, int) signature looked up
          // below; the Class slot is left null.
          Object[] arguments = new Object[5];
          arguments[4] = 415403136;
          arguments[3] = 0;
          arguments[2] = identity;
          arguments[1] = null;
          arguments[0] = context;
          byte[] table = classNameTable;
          byte first = (byte) table[3];
          byte firstCopy = (byte) first;
          Object[] classOut = new Object[1];
          decodeStringC(first, firstCopy, (byte) firstCopy, classOut);
          Class<?> checkClass = Class.forName((String) classOut[0]);
          byte second = (byte) table[14];
          byte secondCopy = (byte) second;
          Object[] methodOut = new Object[1];
          decodeStringC(second, secondCopy, (byte) secondCopy, methodOut);
          state = (Object[]) checkClass.getMethod((String) methodOut[0], Context.class, Class.class, int.class,
              int.class, int.class).invoke(null, arguments);
        } catch (Throwable throwable) {
          // Reflective invocation wraps the target's exception, so rethrowing the cause surfaces
          // the original failure.
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }
        // The rebuilt state goes into the same static field that the reuse path reads. The time
        // and seed fields are then refreshed, so later calls pass the clock test for a while.
        Object stateField = ReflectionCache.lookup(-1769864696);
        if (stateField == null) {
          int length = 5 - (ViewConfiguration.getTouchSlop() >> 8);
          char offset = (char) (ExpandableListView.getPackedPositionGroup(0L) + 10807);
          int position = TextUtils.indexOf("", '0') + 581;
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] nameOut = new Object[1];
          decodeStringA(zero, zeroCopy, (byte) zeroCopy, nameOut);
          stateField = ReflectionCache.lookup(length, offset, position, -81632623, false, (String) nameOut[0], null);
        }
        ((Field) stateField).set(null, state);
        long clockNow;
        try {
          char[] nowClassName = {};
          int nowClassKey = 2590 - TextUtils.lastIndexOf("", '0');
          Object[] nowClassOut = new Object[1];
          decodeChars(nowClassName, nowClassKey, nowClassOut);
          Class<?> nowClass = Class.forName((String) nowClassOut[0]);
          char[] nowMethodName = {};
          int nowMethodKey = TextUtils.lastIndexOf("", '0', 0, 0) + 47340;
          Object[] nowMethodOut = new Object[1];
          decodeChars(nowMethodName, nowMethodKey, nowMethodOut);
          clockNow = (Long) nowClass.getDeclaredMethod((String) nowMethodOut[0]).invoke(null);
        } catch (Exception exception) {
          // Any failure while reading the clock becomes a RuntimeException with no message, unlike
          // the other reflective steps, which rethrow the cause.
          throw new RuntimeException();
        }
        Long boxedNow = clockNow;
        Object nowField = ReflectionCache.lookup(-1737541461);
        if (nowField == null) {
          int length = 4 - android.os.Process.getGidForName("");
          char offset = (char) (10807 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
          int position = 579 - TextUtils.indexOf("", '0');
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] nameOut = new Object[1];
          decodeStringA(zero, zeroCopy, (byte) (zeroCopy | 0x23), nameOut);
          nowField = ReflectionCache.lookup(length, offset, position, -170960846, false, (String) nameOut[0], null);
        }
        ((Field) nowField).set(null, boxedNow);
        // The seed is the clock shifted right by 12, which matches the reuse test above.
        Long boxedSeed = clockNow >> 12;
        Object newSeedField = ReflectionCache.lookup(-1767094133);
        if (newSeedField == null) {
          int length = Drawable.resolveOpacity(0, 0) + 5;
          char offset = (char) (-16766409 - Color.rgb(0, 0, 0));
          int position = 580 - (KeyEvent.getMaxKeyCode() >> 16);
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] nameOut = new Object[1];
          decodeStringA(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
          newSeedField = ReflectionCache.lookup(length, offset, position, -83089390, false, (String) nameOut[0], null);
        }
        ((Field) newSeedField).set(null, boxedSeed);
      }
      int expectedValue = ((int[]) state[1])[0];
      // The removal happens only when slot 3 equals slot 1.
      if (((int[]) state[3])[0] == expectedValue) {
        Object[] nextState = new Object[4];
        int[] expectedOut = (int[]) (nextState[1] = new int[1]);
        nextState[2] = new int[1];
        int[] actualOut = (int[]) (nextState[3] = new int[1]);
        int token = ((int[]) state[2])[0];
        int actualValue = ((int[]) state[3])[0];
        int expectedCopy = ((int[]) state[1])[0];
        String[] messages = (String[]) state[0];
        actualOut[0] = actualValue;
        expectedOut[0] = expectedCopy;
        // The state's token is mixed with this view's identity hash and then run through the same
        // xorshift step to fill the new slot 2.
        int identityHashCode = System.identityHashCode(this);
        int mixed = token + (1466484228 + (0xec9d17de | identityHashCode) * -627
            + (~(0x176fe92b | identityHashCode) | 0x3b72ee61) * -627
            + (~(identityHashCode | 0x3b72ee61) | ~(~identityHashCode | 0xe89016d4)) * 627);
        int shifted = mixed << 13 ^ mixed;
        int shiftedAgain = shifted ^ shifted >>> 17;
        ((int[]) nextState[2])[0] = shiftedAgain ^ shiftedAgain << 5;
        nextState[0] = messages;
        // For an absent key nothing changes, null is returned and totalSize is untouched.
        Collection collection = (Collection) backingMap.remove(object);
        if (collection == null) {
          return null;
        }
        // The values are copied first and cleared after, so the returned collection keeps them,
        // while anyone still holding the old collection object sees it empty.
        Collection collection2 = this.owner.createCollection();
        collection2.addAll(collection);
        MultimapOwner multimapOwner = this.owner;
        // totalSize is lowered before the clear, while collection.size() still reports the removed
        // count; for example, removing a key with 3 values from a total of 10 leaves 7.
        multimapOwner.totalSize = multimapOwner.totalSize - collection.size();
        collection.clear();
        return collection2;
      }
      // On the mismatch path, any messages are copied into a list and the method then throws
      // instead of returning.
      List list = new ArrayList<>();
      String[] messages = (String[]) state[0];
      if (messages != null) {
        int next = flowState + 15;
        flowCounter = next % 128;
        int parity = next % 2;
        for (; index < messages.length; index++) {
          list.add(messages[index]);
        }
      }
      throw null;
    } catch (Throwable throwable) {
      // Rethrows the original throwable unchanged, whether or not it is checked.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Decodes a char array in two passes over a shared DecodeState. First, each char goes through a
   * reflectively resolved method that returns a long, and that long is unmasked with decodeKey and
   * a constant. Second, each long is narrowed to a char. The shown code never increments
   * state.index, so both loops rely on the method invoked with (state, state) to advance it. An
   * empty input skips both passes.
   */
  private static void decodeChars(char[] cArray, int key, Object[] objArray) {
    try {
      int n = 2 % 2;
      DecodeState state = new DecodeState();
      state.key = key;
      int length = cArray.length;
      long[] lArray = new long[length];
      state.index = 0;
      int next = decodeState + 31;
      decodeCounter = next % 128;
      int parity = next % 2;
      while (true) {
        Throwable failure;
        advance: {
          // Once the first pass has consumed every char, the index is reset and the second pass
          // narrows each long to a char.
          if (state.index >= cArray.length) {
            char[] cArray2 = new char[length];
            state.index = 0;
            while (state.index < cArray.length) {
              int step = decodeCounter + 97;
              decodeState = step % 128;
              if (step % 2 == 0) {
                cArray2[state.index] = (char) (int) lArray[state.index];
                try {
                  Object[] arguments = {state, state};
                  Object method = ReflectionCache.lookup(791928099);
                  if (method == null) {
                    int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                    char offset = (char) Color.alpha(0);
                    int position = TextUtils.indexOf("", "") + 612;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = ReflectionCache.lookup(methodLength, offset, position, 1116978618, false,
                        decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable) {
                  failure = throwable;
                  break advance;
                }
                int trap = 9 / 0;
              } else {
                cArray2[state.index] = (char) (int) lArray[state.index];
                try {
                  Object[] arguments = {state, state};
                  Object method = ReflectionCache.lookup(791928099);
                  if (method == null) {
                    int methodLength = android.os.Process.getGidForName("") + 6;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char offset = (char) ((packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1) + 1);
                    int position = ExpandableListView.getPackedPositionChild(0L) + 613;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = ReflectionCache.lookup(methodLength, offset, position, 1116978618, false,
                        decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable) {
                  failure = throwable;
                  break advance;
                }
              }
              int stepAgain = decodeCounter + 61;
              decodeState = stepAgain % 128;
              int parityAgain = stepAgain % 2;
            }
            // The result leaves through objArray[0] rather than through a return value.
            objArray[0] = new String(cArray2);
            return;
          }
          int index = state.index;
          char current = cArray[state.index];
          long value;
          try {
            Object[] arguments = new Object[3];
            arguments[2] = state;
            arguments[1] = state;
            arguments[0] = (int) current;
            Object method = ReflectionCache.lookup(632696193);
            if (method == null) {
              int methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              char offset = (char) ((degrees > 0.0 ? 1
                  : degrees == 0.0 ? 0 : -1) + 41369);
              int position = 290 - TextUtils.indexOf("", '0', 0);
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.lookup(methodLength, offset, position, 1209421080, false,
                  decodeString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                  new Class[]{int.class, Object.class, Object.class});
            }
            value = (Long) ((Method) method).invoke(null, arguments);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // The two constants are XORed together first, and the result is then applied to the
          // returned long.
          lArray[index] = value ^ (decodeKey ^ 0xed589eb434a7225L);
          try {
            Object[] arguments = {state, state};
            Object method = ReflectionCache.lookup(791928099);
            if (method == null) {
              int methodLength = AndroidCharacter.getMirror('0') - 43;
              char offset = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              int position = View.MeasureSpec.getSize(0) + 612;
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              method = ReflectionCache.lookup(methodLength, offset, position, 1116978618, false,
                  decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, arguments);
            continue;
          } catch (Throwable throwable) {
            failure = throwable;
          }
        }
        // Reached only through break advance after a failed advance call; the cause is rethrown
        // when present, as in the other reflective steps.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Builds a key set backed by this view. keySet() does not use it; keySet() returns the owner's
   * key set through dispatchCall.
   */
  @Override
  protected final Set createKeySet() {
    int n = 2 % 2;
    KeySetView keySetView = new KeySetView(this);
    int next = flowState + 63;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return keySetView;
  }

  /**
   * Counts keys, not values, so a key holding 3 values adds only 1.
   */
  @Override
  public final int size() {
    int n = 2 % 2;
    int next = flowState + 13;
    flowCounter = next % 128;
    int parity = next % 2;
    int size = backingMap.size();
    int nextAgain = flowCounter + 1;
    flowState = nextAgain % 128;
    if (nextAgain % 2 == 0) {
      throw null;
    }
    return size;
  }

  /**
   * Delegates to the backing map, so each key prints with its stored collection.
   */
  @Override
  public final String toString() {
    int n = 2 % 2;
    int next = flowState + 117;
    flowCounter = next % 128;
    int parity = next % 2;
    String text = backingMap.toString();
    int nextAgain = flowCounter + 21;
    flowState = nextAgain % 128;
    if (nextAgain % 2 == 0) {
      int trap = 90 / 0;
    }
    return text;
  }

  /**
   * Passes only this view, in a one-element array, with a selector pair summing to 1. Of
   * dispatchCall's branches only ownerValuesOf works with a single element, and it returns the
   * owner's key set.
   */
  @Override
  public final Set keySet() {
    Object[] objArray = {this};
    int randomValue = UploadChequeImageDialogScreenKt.getRandomValue();
    return (Set) dispatchCall(objArray, UploadChequeImageDialogScreenKt.getRandomValue(), randomValue,
        UploadChequeImageDialogScreenKt.getRandomValue(), UploadChequeImageDialogScreenKt.getRandomValue(),
        -561841871, 561841872);
  }

  /**
   * Builds the same array and passes the same selector pair as get, so both return the same result
   * for a key; this method is typed as Collection.
   */
  public final Collection getCollection(Object object) {
    Object[] objArray = {this, object};
    int randomValue = UploadChequeImageDialogScreenKt.getRandomValue();
    return (Collection) dispatchCall(objArray, UploadChequeImageDialogScreenKt.getRandomValue(), randomValue,
        UploadChequeImageDialogScreenKt.getRandomValue(), UploadChequeImageDialogScreenKt.getRandomValue(),
        -1456766903, 1456766903);
  }

  /**
   * Builds a string one byte at a time. The first byte is startSeed + 109, and each later byte
   * subtracts the next table entry, starting at index 4 * positionSeed + 4. Output length is 1 - 4
   * * lengthSeed, so lengthSeed 0 gives one byte and -2 gives nine. The String constructor with a
   * zero high byte maps each byte to a char equal to its unsigned value.
   */
  private static String decodeString(short lengthSeed, int positionSeed, short startSeed) {
    int position = positionSeed * 4 + 4;
    int current = startSeed + 109;
    int length = 1 - lengthSeed * 4;
    byte[] table = stringTable;
    byte[] out = new byte[length];
    int index;
    if (table == null) {
      index = 0;
      current += -length;
      position++;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) current;
      // The length check comes before the table read, so the last byte never consumes a table
      // entry.
      if (++index == length) {
        return new String(out, 0);
      }
      current += -table[position];
      position++;
    }
  }

  /**
   * Uses the same running-difference scheme with a different seed layout. The first byte is
   * startSeed + 76, the table is read from index 4 - 2 * positionSeed, and the loop ends at index
   * -2 * lengthSeed, giving 1 - 2 * lengthSeed bytes.
   */
  private static void decodeStringA(int lengthSeed, int positionSeed, byte startSeed, Object[] objArray) {
    byte[] table = fieldNameTable;
    int doubled = lengthSeed * 2;
    int current = startSeed + 76;
    int position = 4 - positionSeed * 2;
    byte[] out = new byte[1 - doubled];
    int last = 0 - doubled;
    int index;
    if (table == null) {
      position++;
      current = -current + last;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) current;
      if (index == last) {
        objArray[0] = new String(out, 0);
        return;
      }
      byte delta = table[position];
      index++;
      position++;
      current = -delta + current;
    }
  }

  /**
   * Running-sum variant: the first byte is 20 * startSeed + 79 and the table is read from index
   * 103 - 99 * positionSeed. Each step adds the table entry minus 1, and the loop ends at index 99
   * * lengthSeed, giving 99 * lengthSeed + 1 bytes.
   */
  private static void decodeStringC(byte positionSeed, byte startSeed, byte lengthSeed, Object[] objArray) {
    byte[] table = classNameTable;
    int current = startSeed * 20 + 79;
    int position = 103 - positionSeed * 99;
    int last = lengthSeed * 99;
    byte[] out = new byte[last + 1];
    int index;
    if (table == null) {
      int nextPosition = position;
      index = 0;
      nextPosition++;
      current = position + last - 1;
      position = nextPosition;
    } else {
      index = 0;
    }
    while (true) {
      out[index] = (byte) current;
      if (index == last) {
        objArray[0] = new String(out, 0);
        return;
      }
      index++;
      byte delta = table[position];
      position++;
      current = current + delta - 1;
    }
  }

  /**
   * The generic cast is erased, so any throwable, checked or not, is thrown without being
   * declared. The RuntimeException return type only lets callers write throw sneakyThrow(t); the
   * method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
