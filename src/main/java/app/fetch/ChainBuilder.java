/*
 * Builds a RequestItem protobuf message by forwarding each call to the message held in the
 * builder's instance. The direct setters call copyOnWrite and then change that message, while the
 * getters only read from it. getItemAt, selectIndex, getLabel and isActive do not call the message
 * directly: they pack their arguments into an array and pass it to dispatch, which computes a
 * value from its int arguments and picks one of four private handlers. withName reads and rewrites
 * static fields and methods looked up through ReflectionCache, using names produced at run time by
 * decodeChars, decodeBytesA and decodeBytesB, and only then sets the request. Most methods also
 * advance the shared static counters counterA and counterB, so calls from any thread change this
 * shared state.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Extends the protobuf-lite GeneratedMessageLite.Builder, so this.instance is the RequestItem
 * under construction and copyOnWrite gives the builder its own copy before a change.
 */
public final class ChainBuilder extends Builder {
  /**
   * Byte table read only by decodeStringA, which adds its entries one at a time to a running
   * value.
   */
  private static final byte[] keyBytesA = {};
  private static final int keyIndexA = 137;

  /**
   * This seed, seedInt and seedChar are each XORed with the same 64-bit mask in decodeChars and
   * mixed into every output char there.
   */
  static private long seedLong = 2664703582461619301L;
  static private int seedInt = 1079372901;
  static private char seedChar = '\u59c9';

  /**
   * Advanced only inside decodeChars, and kept in 0..127 by the % 128 reduction.
   */
  static private int rotorA = 0;
  static private int rotorB = 1;
  /**
   * Shared by the builder methods: each step adds an odd constant to one counter and stores the
   * sum mod 128 in the other, so both stay in 0..127, and the parity of the sum selects a branch
   * in several methods.
   */
  static private int counterA = 0;
  static private int counterB = 1;
  /**
   * Byte table read only by decodeBytesB.
   */
  private static final byte[] keyBytesB = {};
  /**
   * Only the low bit is read, in withName: it becomes the first argument of a decodeBytesB call.
   */
  private static final int keyIndexB = 159;
  /**
   * Byte table read only by decodeBytesA.
   */
  private static final byte[] keyBytesC = {};
  private static final int keyIndexC = 207;

  /**
   * Ignores the byte array and starts from RequestItem.DEFAULT_INSTANCE, which copyOnWrite copies
   * before the first change.
   */
  ChainBuilder(byte[] bArr) {
    super(RequestItem.DEFAULT_INSTANCE);
  }

  // Not meant to be called.
  private ChainBuilder() {
    super(null);
    throw null;
  }

  // Routes a call to one of the private handlers by a value computed from the arguments.
  public static Object dispatch(int i, int i2, int i3, int i4, Object[] objArr, int i5, int i6) {
    // Each step uses wrapping 32-bit int arithmetic, so overflow in these products is expected and
    // gives a fixed result for fixed inputs. Each public caller passes an i3 and i5 pair that sums
    // to the handler index whose result type it casts to: 3 for getItemAt, 2 for selectIndex, 1
    // for getLabel and 0 for isActive.
    int i7 = ~i5;
    int i8 = ~(i7 | i3);
    int i9 = i7 | ~i3;
    int i10 = ~(i3 | i5) | ~(i9 | i2);
    int i11 = ~i2 | i9;
    int i12 = i3 + i5 + i4 + 1134938392 * i6 + -1730424158 * i;
    int i13 = i12 * i12;
    int i14 = i3 * 1914917686 + 639827133 + i5 * 1914918628 + i8 * -942 + i10 * -471 + i11 * 471 + i4 * 1914918157
        + i6 * -1451741640 + i * -1338016710 + i13 * -1605042176;
    int i15 = 1345404558 * i3 + 1061748736 + -382549644 * i5 + 1727954202 * i8 + -1283506547 * i10 + 1283506547 * i11
        + -1666056192 * i4 + 1924136960 * i6 + 748945408 * i + 912850944 * i13 + i14 * i14 * -230752256;
    // A value of 1 selects countItems, 2 selects removeItem and 3 selects fetchItem. Any other
    // value, including 0 or a negative, falls through to isPresent.
    return i15 != 1 ? i15 != 2 ? i15 != 3 ? isPresent(objArr) : fetchItem(objArr) : removeItem(objArr) : countItems(objArr);
  }

  /**
   * Expects objArr[0] to be the builder and objArr[1] a Number holding the index. It reads the
   * item at that index from the current message without copying, because nothing is changed.
   */
  static private Object fetchItem(Object[] objArr) {
    ChainBuilder throwable = (ChainBuilder) objArr[0];
    // Any Number works here, because only its int value is used. A Long beyond int range is
    // truncated by intValue.
    int intValue = ((Number) objArr[1]).intValue();
    int i = 2 % 2;
    int i2 = counterB + 19;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    Item item = ((RequestItem) throwable.instance).getItem(intValue);
    int i4 = counterA + 93;
    counterB = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return item;
  }

  /**
   * Handler for dispatch value 2, reached from selectIndex. It removes the element at objArr[1]
   * and returns the builder so calls can be chained.
   */
  static private Object removeItem(Object[] objArr) {
    ChainBuilder keepAlive = (ChainBuilder) objArr[0];
    int intValue = ((Number) objArr[1]).intValue();
    int i = 2 % 2;
    int i2 = counterA + 27;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      // ensureMutable runs before the removal so the change lands on a message that belongs to
      // this builder.
      keepAlive.ensureMutable();
      ((RequestItem) keepAlive.instance).removeItem(intValue);
      int i3 = 37 / 0;
    } else {
      keepAlive.ensureMutable();
      ((RequestItem) keepAlive.instance).removeItem(intValue);
    }
    int i4 = counterB + 113;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return keepAlive;
  }

  /**
   * Handler for dispatch value 1, reached from getLabel. It returns the label of the current
   * message as the String that getLabel casts to.
   */
  static private Object countItems(Object[] objArr) {
    ChainBuilder throwable = (ChainBuilder) objArr[0];
    int i = 2 % 2;
    int i2 = counterB + 89;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    RequestItem requestItem = (RequestItem) throwable.instance;
    if (i3 != 0) {
      requestItem.getLabel();
      throw null;
    }
    return requestItem.getLabel();
  }

  /**
   * Replaces the element at index i with item. copyOnWrite comes first so a message already
   * returned by build is not changed afterwards.
   */
  public final ChainBuilder setItemAt(int i, Item item) {
    int i2 = 2 % 2;
    int i3 = counterA + 69;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    copyOnWrite();
    ((RequestItem) this.instance).setItem(i, item);
    int i5 = counterB + 69;
    counterA = i5 % 128;
    int i6 = i5 % 2;
    return this;
  }

  /**
   * Builds the holder and appends the result. build must produce an Item, or the cast throws
   * ClassCastException before anything is added.
   */
  public final ChainBuilder addHolder(ItemHolder itemHolder) {
    int i = 2 % 2;
    int i2 = counterA + 11;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      copyOnWrite();
      ((RequestItem) this.instance).addItem((Item) itemHolder.build());
      ((Object) null).hashCode();
      throw null;
    }
    // The holder is built after copyOnWrite, so a failing build leaves the copied message
    // unchanged apart from the copy.
    copyOnWrite();
    ((RequestItem) this.instance).addItem((Item) itemHolder.build());
    int i3 = counterA + 121;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 66 / 0;
    }
    return this;
  }

  /**
   * Same as setItemAt, except that the Item comes from building itemHolder at call time.
   */
  public final ChainBuilder setHolderAt(int i, ItemHolder itemHolder) {
    int i2 = 2 % 2;
    int i3 = counterA + 109;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    copyOnWrite();
    ((RequestItem) this.instance).setItem(i, (Item) itemHolder.build());
    int i5 = counterA + 17;
    counterB = i5 % 128;
    if (i5 % 2 == 0) {
      throw null;
    }
    return this;
  }

  /**
   * Appends item to the end of the message's item list after copyOnWrite.
   */
  public final ChainBuilder addItem(Item item) {
    int i = 2 % 2;
    int i2 = counterA + 1;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    copyOnWrite();
    ((RequestItem) this.instance).addItem(item);
    int i4 = counterB + 31;
    counterA = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 55 / 0;
    }
    return this;
  }

  /**
   * Read-only: reports the current message's length without copying it.
   */
  public final int getLength() {
    int i = 2 % 2;
    int i2 = counterA + 7;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    RequestItem requestItem = (RequestItem) this.instance;
    if (i3 == 0) {
      requestItem.getLength();
      throw null;
    }
    return requestItem.getLength();
  }

  /**
   * Empties the item list of the builder's own copy of the message. Messages already built keep
   * their items.
   */
  public final ChainBuilder clearItems() {
    int i = 2 % 2;
    int i2 = counterB + 115;
    counterA = i2 % 128;
    if (i2 % 2 != 0) {
      copyOnWrite();
      ((RequestItem) this.instance).clearItems();
      int i3 = 35 / 0;
    } else {
      copyOnWrite();
      ((RequestItem) this.instance).clearItems();
    }
    int i4 = counterA + 125;
    counterB = i4 % 128;
    int i5 = i4 % 2;
    return this;
  }

  /**
   * Passes the Iterable unchanged to addAllItems after copyOnWrite. How null elements are handled
   * is left to addAllItems.
   */
  public final ChainBuilder addAll(Iterable iterable) {
    int i = 2 % 2;
    int i2 = counterB + 65;
    counterA = i2 % 128;
    if (i2 % 2 != 0) {
      copyOnWrite();
      ((RequestItem) this.instance).addAllItems(iterable);
      throw null;
    }
    copyOnWrite();
    ((RequestItem) this.instance).addAllItems(iterable);
    int i3 = counterA + 49;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 72 / 0;
    }
    return this;
  }

  /**
   * Returns a read-only view of the current message's list. Changes attempted through the view
   * throw UnsupportedOperationException.
   */
  public final List getItems() {
    int i = 2 % 2;
    int i2 = counterA + 21;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      Collections.unmodifiableList(((RequestItem) this.instance).getItems());
      throw null;
    }
    // The view wraps whatever list the instance holds at this call. A later copyOnWrite may give
    // the builder a new instance that this view does not follow.
    List unmodifiableList = Collections.unmodifiableList(((RequestItem) this.instance).getItems());
    int i3 = counterA + 73;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return unmodifiableList;
  }

  /**
   * Sets str as the message's request after checking and possibly rebuilding a state record kept
   * in static fields found through ReflectionCache. Every Throwable, checked ones included, leaves
   * through rethrowUnchecked.
   */
  public final ChainBuilder withName(String str) {
    try {
      int i = 2 % 2;
      // ReflectionCache.get returns the cached Field for a key, or null. On null, resolve builds
      // it from computed numbers and a name from decodeBytesA. The same key -1767094133 is looked
      // up again at the end of the rebuild branch.
      Object o = ReflectionCache.get(-1767094133);
      if (o == null) {
        int i1 = KeyEvent.getDeadChar(0, 0) + 5;
        char c1 = (char) (TextUtils.getCapsMode("", 0, 0) + 10807);
        int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 580;
        byte b = (byte) 0;
        byte b2 = b;
        Object[] objArr = new Object[1];
        decodeBytesA(b, b2, (byte) (b2 | 32), objArr);
        o = ReflectionCache.resolve(i1, c1, i2, -83089390, false, (String) objArr[0], null);
      }
      // Raw is the long held by the first static field, which the rebuild branch sets to a value
      // shifted right by 12.
      long Raw = ((Field) o).getLong(null);
      char[] cArr = {};
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
      int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
      char[] cArr2 = {};
      char[] cArr3 = {};
      Object[] objArr2 = new Object[1];
      decodeChars(cArr, c, scrollDefaultDelay, cArr2, cArr3, objArr2);
      Class<?> cls = Class.forName((String) objArr2[0]);
      char[] cArr4 = {};
      char rgb = (char) (Color.rgb(0, 0, 0) + 16784364);
      int indexOf = TextUtils.indexOf("", '0') - 1440591379;
      char[] cArr5 = {};
      char[] cArr6 = {};
      Object[] objArr3 = new Object[1];
      decodeChars(cArr4, rgb, indexOf, cArr5, cArr6, objArr3);
      // longValue is the result of a static no-argument method on a class, with both names
      // produced by decodeChars.
      long longValue = (Long) cls.getDeclaredMethod((String) objArr3[0]).invoke(null);
      Object obj = ReflectionCache.get(-1737541461);
      if (obj == null) {
        int i3 = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char c3 = (char) (TextUtils.lastIndexOf("", '0') + 10808);
        int i4 = TextUtils.getCapsMode("", 0, 0) + 580;
        byte b3 = (byte) 0;
        byte b4 = b3;
        Object[] objArr4 = new Object[1];
        decodeBytesA(b3, b4, (byte) b4, objArr4);
        obj = ReflectionCache.resolve(i3, c3, i4, -170960846, false, (String) objArr4[0], null);
      }
      // state has four slots: slot 0 is a String array, and slots 1, 2 and 3 are single-element
      // int arrays used as mutable ints.
      Object[] state;
      // Reuse the cached state while the stored value still matches the current one, else rebuild it.
      if (Raw == ((longValue - ((((Field) obj).getLong(null) << 52) >>> 52)) >> 12)) {
        // Let H be Raw and L the low 12 bits of the second field. The test checks whether
        // (longValue - L) >> 12 equals H. After a rebuild that stored v and v >> 12, the test
        // holds exactly when longValue - v lies in 0..4095. For example, v = 0x5000AB and
        // longValue = 0x5000FF gives (0x5000FF - 0xAB) >> 12 = 0x500.
        int i3 = counterA + 27;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        Object obj2 = ReflectionCache.get(-1769864696);
        if (obj2 == null) {
          int i5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
          char c4 = (char) (10807 - View.getDefaultSize(0, 0));
          int i6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 580;
          byte b5 = (byte) 0;
          byte b6 = b5;
          Object[] objArr5 = new Object[1];
          decodeBytesA(b5, b6, (byte) (b6 | 35), objArr5);
          obj2 = ReflectionCache.resolve(i5, c4, i6, -81632623, false, (String) objArr5[0], null);
        }
        // Reuse path: it copies slots 0, 1 and 3 of the stored record into a fresh state array and
        // recomputes only slot 2.
        Object[] cached = (Object[]) ((Field) obj2).get(null);
        state = new Object[4];
        int[] iArr = (int[]) (state[1] = new int[1]);
        state[2] = new int[1];
        int[] iArr2 = (int[]) (state[3] = new int[1]);
        int i5 = ((int[]) cached[3])[0];
        int i6 = ((int[]) cached[1])[0];
        String[] strArr = (String[]) cached[0];
        iArr2[0] = i5;
        iArr[0] = i6;
        // The start uptime is folded through mixed bitwise and multiply steps. The shifts 13, 17
        // and 5 that follow are the steps of a 32-bit xorshift, and the result goes into slot 2.
        int startUptime = (int) android.os.Process.getStartUptimeMillis();
        int i7 = -909630559 + (~(0xfff2fcff | startUptime) | 0x24100836) * -756 + (~startUptime | 0xfff2fcff) * 756 + 1053268303;
        int i8 = i7 << 13 ^ i7;
        int i9 = i8 ^ i8 >>> 17;
        ((int[]) state[2])[0] = i9 ^ i9 << 5;
        state[0] = strArr;
      } else {
        // Rebuild path: it gets a Context from a static method, asks a second static method for a
        // new state record, stores it, and then stores a new long and that long shifted right by
        // 12 for the next check.
        char[] cArr7 = {};
        char c5 = (char) (4556 - MotionEvent.axisFromString(""));
        int i3 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        char[] cArr8 = {};
        char[] cArr9 = {};
        Object[] objArr6 = new Object[1];
        decodeChars(cArr7, c5, i3, cArr8, cArr9, objArr6);
        Class<?> cls2 = Class.forName((String) objArr6[0]);
        char[] cArr10 = {};
        char c6 = (char) (12384 - TextUtils.getCapsMode("", 0, 0));
        int i4 = android.os.Process.myTid() >> 22;
        char[] cArr11 = {};
        char[] cArr12 = {};
        Object[] objArr7 = new Object[1];
        decodeChars(cArr10, c6, i4, cArr11, cArr12, objArr7);
        // invoke(null, null) calls a static method that takes no arguments. A null result skips
        // both checks below.
        Context context = (Context) cls2.getMethod((String) objArr7[0]).invoke(null, null);
        if (context != null) {
          // A ContextWrapper with no base context is treated as having no Context. Otherwise the
          // application context replaces the one returned.
          if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = null;
          } else {
            context = context.getApplicationContext();
            int i5 = counterA + 91;
            counterB = i5 % 128;
            int i6 = i5 % 2;
          }
        }
        // A null name counts as length 0, so the state request still gets an int in that slot.
        int length = str != null ? str.length() : 0;
        byte b;
        try {
          // The argument order must match the getMethod signature below: Context, Class (passed as
          // null), then three ints, namely the name length, 0 and 1053268303.
          Object[] objArr8 = new Object[5];
          objArr8[4] = 1053268303;
          objArr8[3] = 0;
          objArr8[2] = length;
          objArr8[1] = null;
          objArr8[0] = context;
          byte b7 = (byte) (keyIndexB & 1);
          byte b8 = (byte) (b7 - 1);
          Object[] objArr9 = new Object[1];
          decodeBytesB(b7, b8, (byte) (b8 + 1), objArr9);
          Class<?> cls3 = Class.forName((String) objArr9[0]);
          b = (byte) 0;
          byte b9 = (byte) (b + 1);
          Object[] objArr10 = new Object[1];
          decodeBytesB(b, b9, (byte) (b9 - 1), objArr10);
          state = (Object[]) cls3.getMethod((String) objArr10[0], Context.class, Class.class, int.class, int.class,
              int.class).invoke(null, objArr8);
        } catch (Throwable th2) {
          Throwable cause = th2.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th2;
        }
        Object obj3 = ReflectionCache.get(-1769864696);
        if (obj3 == null) {
          int i6 = 5 - Color.alpha(0);
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          char c7 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10806);
          float length2 = PointF.length(0.0F, 0.0F);
          int i7 = 580 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
          byte b10 = (byte) b;
          Object[] objArr11 = new Object[1];
          decodeBytesA(b, b10, (byte) (b10 | 35), objArr11);
          obj3 = ReflectionCache.resolve(i6, c7, i7, -81632623, false, (String) objArr11[0], null);
        }
        ((Field) obj3).set(null, state);
        long valueOf;
        try {
          char[] cArr13 = {};
          char c8 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
          int capsMode = TextUtils.getCapsMode("", 0, 0);
          char[] cArr14 = {};
          char[] cArr15 = {};
          Object[] objArr12 = new Object[1];
          decodeChars(cArr13, c8, capsMode, cArr14, cArr15, objArr12);
          Class<?> cls4 = Class.forName((String) objArr12[0]);
          char[] cArr16 = {};
          char c9 = (char) (View.resolveSizeAndState(0, 0, 0) + 7148);
          int i6 = -1440591380 - TextUtils.indexOf("", "", 0, 0);
          char[] cArr17 = {};
          char[] cArr18 = {};
          Object[] objArr13 = new Object[1];
          decodeChars(cArr16, c9, i6, cArr17, cArr18, objArr13);
          valueOf = (Long) cls4.getDeclaredMethod((String) objArr13[0]).invoke(null);
        } catch (Exception e) {
          throw new RuntimeException();
        }
        Long boxedValue = valueOf;
        Object obj4 = ReflectionCache.get(-1737541461);
        if (obj4 == null) {
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int i6 = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
          char c10 = (char) (10807 - (ViewConfiguration.getScrollBarSize() >> 8));
          int i7 = 579 - TextUtils.lastIndexOf("", '0', 0);
          byte b11 = (byte) b;
          Object[] objArr14 = new Object[1];
          decodeBytesA(b, b11, (byte) b11, objArr14);
          obj4 = ReflectionCache.resolve(i6, c10, i7, -170960846, false, (String) objArr14[0], null);
        }
        ((Field) obj4).set(null, boxedValue);
        // The first field receives the value shifted right by 12, which becomes Raw on the next
        // call.
        Long valueOf2 = valueOf >> 12;
        Object obj5 = ReflectionCache.get(-1767094133);
        if (obj5 == null) {
          int i6 = 5 - ExpandableListView.getPackedPositionType(0L);
          char c11 = (char) (KeyEvent.getDeadChar(0, 0) + 10807);
          int i7 = (ViewConfiguration.getScrollBarSize() >> 8) + 580;
          byte b12 = (byte) b;
          Object[] objArr15 = new Object[1];
          decodeBytesA(b, b12, (byte) (b12 | 32), objArr15);
          obj5 = ReflectionCache.resolve(i6, c11, i7, -83089390, false, (String) objArr15[0], null);
        }
        ((Field) obj5).set(null, valueOf2);
      }
      // Compares the int in slot 1 of state with the one in slot 3.
      int i3 = ((int[]) state[1])[0];
      int i4 = ((int[]) state[3])[0];
      if (i4 == i3) {
        Object[] next = new Object[4];
        int[] iArr = (int[]) (next[1] = new int[1]);
        next[2] = new int[1];
        int[] iArr2 = (int[]) (next[3] = new int[1]);
        int i5 = ((int[]) state[2])[0];
        int i6 = ((int[]) state[3])[0];
        int i7 = ((int[]) state[1])[0];
        String[] strArr = (String[]) state[0];
        iArr2[0] = i6;
        iArr[0] = i7;
        int myUid = android.os.Process.myUid();
        int i8 = ~(0xc2d3699a | myUid) | 0x24040640;
        int i9 = i5
            + (1579740805 + i8 * 992 + (i8 | ~(~myUid | 0xfffefef5)) * -496 + (myUid | 0xe6d66ed0) * 496);
        int i10 = i9 << 13 ^ i9;
        int i11 = i10 ^ i10 >>> 17;
        ((int[]) next[2])[0] = i11 ^ i11 << 5;
        next[0] = strArr;
      } else {
        List arrayList = new ArrayList<>();
        String[] strArr = (String[]) state[0];
        if (strArr != null) {
          for (int i5 = 0; i5 < strArr.length; i5++) {
            int i6 = counterB + 33;
            counterA = i6 % 128;
            int i7 = i6 % 2;
            arrayList.add(strArr[i5]);
          }
        }
        Toast.makeText(null, i4 / ((i4 - 1) * i4 % 2), 0).show();
        Object[] next = new Object[4];
        int[] iArr = (int[]) (next[1] = new int[1]);
        next[2] = new int[1];
        int[] iArr2 = (int[]) (next[3] = new int[1]);
        int i5 = ((int[]) state[2])[0];
        int i6 = ((int[]) state[3])[0];
        int i7 = ((int[]) state[1])[0];
        String[] strArr1 = (String[]) state[0];
        iArr2[0] = i6;
        iArr[0] = i7;
        int myTid = android.os.Process.myTid();
        int i8 = i5 + (1402894251 + (~(0xd7fcfa77 | myTid) | ~(~myTid | 0xfbffffad)) * -318
            + (~(0x382b87a8 | myTid) | 0xc3d47805) * -318 + (~(myTid | 0xc7d47857) | 0x14288272) * 318);
        int i9 = i8 << 13 ^ i8;
        int i10 = i9 ^ i9 >>> 17;
        ((int[]) next[2])[0] = i10 ^ i10 << 5;
        next[0] = strArr1;
      }
      // The request is set only after the state work above has finished without throwing.
      // copyOnWrite keeps messages already built unchanged.
      copyOnWrite();
      ((RequestItem) this.instance).setRequest(str);
      return this;
    } catch (Throwable th3) {
      throw rethrowUnchecked(th3);
    }
  }

  // Decodes an obfuscated char array into a string, stored in objArr[0].
  static private void decodeChars(char[] cArr, char c, int i, char[] cArr2, char[] cArr3, Object[] objArr) {
    // Works on copies of cArr3 and cArr2, so the caller's arrays are never changed. c is XORed
    // into the first copied char and i is added to the third.
    try {
      int i2 = 2 % 2;
      Request visitor = new Request();
      int length = cArr3.length;
      char[] cArr4 = new char[length];
      int length1 = cArr2.length;
      char[] cArr5 = new char[length1];
      System.arraycopy(cArr3, 0, cArr4, 0, length);
      System.arraycopy(cArr2, 0, cArr5, 0, length1);
      cArr4[0] ^= c;
      cArr5[2] += (char) i;
      int length2 = cArr.length;
      char[] cArr6 = new char[length2];
      // visitor.getSize serves as the loop index, and each pass writes one output char for the
      // input char at that index.
      visitor.getSize = 0;
      while (visitor.getSize < length2) {
        int i3 = rotorA + 83;
        rotorB = i3 % 128;
        int i4 = i3 % 2;
        try {
          Object[] objArr2 = {visitor};
          // Two cached static methods each take the visitor and return an index. intValue indexes
          // cArr5 and intValue2 indexes both copies.
          Object method = ReflectionCache.get(733157847);
          if (method == null) {
            method = ReflectionCache.resolve(TextUtils.indexOf("", '0') + 6, (char) View.resolveSize(0, 0),
                TextUtils.getTrimmedLength("") + 168, 1175681358, false, "",
                new Class[]{Object.class});
          }
          int intValue = (Integer) ((Method) method).invoke(null, objArr2);
          Object[] objArr3 = {visitor};
          Object method1 = ReflectionCache.get(-1998393198);
          if (method1 == null) {
            method1 = ReflectionCache.resolve(7 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) (TextUtils.indexOf("", '0', 0, 0) + 48298),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39, -448622581, false, "",
                new Class[]{Object.class});
          }
          int intValue2 = (Integer) ((Method) method1).invoke(null, objArr3);
          // The key char is scaled by 32718 in wrapping int arithmetic before being passed with a
          // cArr5 char to the third method.
          int i5 = cArr4[visitor.getSize % 4] * 32718;
          char c2 = cArr5[intValue];
          Object[] objArr4 = new Object[3];
          objArr4[2] = (int) c2;
          objArr4[1] = i5;
          objArr4[0] = visitor;
          Object method2 = ReflectionCache.get(-1828556177);
          if (method2 == null) {
            int i6 = View.resolveSizeAndState(0, 0, 0) + 7;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c3 = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3183);
            int i7 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 543;
            byte b = (byte) 0;
            byte b2 = (byte) (b + 1);
            method2 = ReflectionCache.resolve(i6, c3, i7, -22932746, false, decodeStringA(b, b2, (byte) (b2 - 1)),
                new Class[]{Object.class, int.class, int.class});
          }
          ((Method) method2).invoke(null, objArr4);
          int i8 = cArr4[intValue2] * 32718;
          char c4 = cArr5[intValue];
          Object[] objArr5 = new Object[2];
          objArr5[1] = (int) c4;
          objArr5[0] = i8;
          Object method3 = ReflectionCache.get(311642925);
          if (method3 == null) {
            int i9 = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
            char c5 = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int i10 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 398;
            byte b3 = (byte) 0;
            byte b4 = b3;
            method3 = ReflectionCache.resolve(i9, c5, i10, 2134059956, false, decodeStringA(b3, b4, b4),
                new Class[]{int.class, int.class});
          }
          // The fourth method turns two ints into the char stored back into cArr5 at intValue2.
          char charValue = (Character) ((Method) method3).invoke(null, objArr5);
          cArr5[intValue2] = charValue;
          cArr4[intValue2] = visitor.value;
          int index = visitor.getSize;
          char c6 = cArr[visitor.getSize];
          // The output char is the updated key char XOR the input char XOR the three seeds, each
          // masked. Only the low 16 bits survive the cast to char.
          cArr6[index] = (char) (int) (cArr4[intValue2] ^ c6 ^ (seedLong ^ 0x24faedca4055ec65L)
              ^ (int) (seedInt ^ 0x24faedca4055ec65L) ^ (char) (int) (seedChar ^ 0x24faedca4055ec65L));
          visitor.getSize++;
        } catch (Throwable th) {
          // Unwraps the InvocationTargetException from the reflective calls so the target's own
          // exception propagates.
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }
      // The result goes back through objArr[0], the only way this void method hands out its
      // string.
      objArr[0] = new String(cArr6);
      int i11 = rotorB + 21;
      rotorA = i11 % 128;
      if (i11 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    } catch (Throwable th2) {
      throw rethrowUnchecked(th2);
    }
  }

  /**
   * Handler for dispatch index 0 and any unmatched value. It returns the message's isPresent flag
   * boxed as the Boolean that isActive unboxes.
   */
  static private Object isPresent(Object[] objArr) {
    ChainBuilder exchange = (ChainBuilder) objArr[0];
    int i = 2 % 2;
    int i2 = counterB + 57;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    boolean j = ((RequestItem) exchange.instance).isPresent();
    if (i3 != 0) {
      int i4 = 0 / 0;
    }
    int i5 = counterB + 27;
    counterA = i5 % 128;
    int i6 = i5 % 2;
    return j;
  }

  /**
   * Sets the stamp field of the builder's own copy. This is a separate field from the one
   * setTimestamp writes.
   */
  public final ChainBuilder setStamp(long j) {
    int i = 2 % 2;
    int i2 = counterA + 109;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    copyOnWrite();
    ((RequestItem) this.instance).setStamp(j);
    int i4 = counterA + 95;
    counterB = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return this;
  }

  /**
   * Read-only: returns the message's timestamp without copying it.
   */
  public final long getTimestamp() {
    int i = 2 % 2;
    int i2 = counterB + 25;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    long f = ((RequestItem) this.instance).getTimestamp();
    int i4 = counterB + 81;
    counterA = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 67 / 0;
    }
    return f;
  }

  /**
   * Sets the timestamp after copyOnWrite and returns this builder for chaining.
   */
  public final ChainBuilder setTimestamp(long j) {
    int i = 2 % 2;
    int i2 = counterB + 87;
    counterA = i2 % 128;
    if (i2 % 2 != 0) {
      copyOnWrite();
      ((RequestItem) this.instance).setTimestamp(j);
      ((Object) null).hashCode();
      throw null;
    }
    copyOnWrite();
    ((RequestItem) this.instance).setTimestamp(j);
    int i3 = counterA + 13;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return this;
  }

  /**
   * Read-only: returns the limit that setLimit stores.
   */
  public final long getLimit() {
    int i = 2 % 2;
    int i2 = counterB + 19;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    long q = ((RequestItem) this.instance).getLimit();
    int i4 = counterB + 61;
    counterA = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 70 / 0;
    }
    return q;
  }

  /**
   * Sets the delay on the builder's own copy of the message.
   */
  public final ChainBuilder setDelay(long j) {
    int i = 2 % 2;
    int i2 = counterA + 45;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      copyOnWrite();
      ((RequestItem) this.instance).setDelay(j);
      throw null;
    }
    copyOnWrite();
    ((RequestItem) this.instance).setDelay(j);
    int i3 = counterA + 31;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return this;
  }

  /**
   * Read-only: reports the message's size without a copy.
   */
  public final long getSize() {
    int i = 2 % 2;
    int i2 = counterB + 119;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    RequestItem requestItem = (RequestItem) this.instance;
    if (i3 != 0) {
      requestItem.getSize();
      throw null;
    }
    return requestItem.getSize();
  }

  /**
   * Read-only: returns the message's flag without changing the builder.
   */
  public final boolean isFlagged() {
    int i = 2 % 2;
    int i2 = counterB + 35;
    counterA = i2 % 128;
    if (i2 % 2 != 0) {
      ((RequestItem) this.instance).isFlagged();
      ((Object) null).hashCode();
      throw null;
    }
    boolean s = ((RequestItem) this.instance).isFlagged();
    int i3 = counterB + 111;
    counterA = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return s;
  }

  /**
   * Sets the limit on the builder's own copy, which getLimit then reads back.
   */
  public final ChainBuilder setLimit(long j) {
    int i = 2 % 2;
    int i2 = counterB + 117;
    counterA = i2 % 128;
    if (i2 % 2 != 0) {
      copyOnWrite();
      ((RequestItem) this.instance).setLimit(j);
      ((Object) null).hashCode();
      throw null;
    }
    copyOnWrite();
    ((RequestItem) this.instance).setLimit(j);
    int i3 = counterB + 29;
    counterA = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return this;
  }

  /**
   * Sets the offset after copyOnWrite and returns this builder.
   */
  public final ChainBuilder setOffset(long j) {
    int i = 2 % 2;
    int i2 = counterA + 35;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    copyOnWrite();
    ((RequestItem) this.instance).setOffset(j);
    int i4 = counterB + 85;
    counterA = i4 % 128;
    if (i4 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return this;
  }

  /**
   * Read-only: returns the message's ready state.
   */
  public final boolean isReady() {
    int i = 2 % 2;
    int i2 = counterB + 69;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    RequestItem requestItem = (RequestItem) this.instance;
    if (i3 != 0) {
      requestItem.isReady();
      ((Object) null).hashCode();
      throw null;
    }
    return requestItem.isReady();
  }

  /**
   * Passes i3 = -511844450 and i5 = 511844453, which sum to 3, the value that selects fetchItem.
   * Java evaluates arguments left to right, so the fourth l() call fills i while the first three
   * fill i2, i4 and i6.
   */
  public final Item getItemAt(int i) {
    Object[] objArr = {this, i};
    int first = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    int second = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    int third = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    return (Item) dispatch(GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l(), first, -511844450, second, objArr,
        511844453, third);
  }

  /**
   * Passes an i3 and i5 pair that sums to 2, the value that selects removeItem. The element at
   * index i is removed and the builder is returned.
   */
  public final ChainBuilder selectIndex(int i) {
    Object[] objArr = {this, i};
    int first = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    int second = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    int third = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    return (ChainBuilder) dispatch(GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l(), first, -280170402, second, objArr,
        280170404, third);
  }

  /**
   * Passes a pair that sums to 1, the value that selects countItems, which returns the message's
   * label.
   */
  public final String getLabel() {
    Object[] objArr = {this};
    int first = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    int second = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    int third = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    return (String) dispatch(GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l(), first, -1700347954, second, objArr,
        1700347955, third);
  }

  /**
   * Passes a pair that sums to 0, which is none of 1, 2 or 3, so dispatch falls through to
   * isPresent.
   */
  public final boolean isActive() {
    Object[] objArr = {this};
    int first = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    int second = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    int third = GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l();
    return (Boolean) dispatch(GetOnThreadLastSeenMessageUpdatedEvent$$ExternalSyntheticLambda0.l(), first, 752303559, second, objArr,
        -752303559, third);
  }

  /**
   * Output length is s*3 + 1. The first byte is i*3 + 103, and each later byte adds the next
   * keyBytesA entry, starting at index b*4 + 4. String(byte[], 0) puts 0 in the high byte of each
   * char, so each char is one unsigned byte.
   */
  private static String decodeStringA(short s, int i, byte b) {
    byte[] bArr = keyBytesA;
    int i2 = s * 3;
    int i3 = b * 4 + 4;
    int i4 = i * 3 + 103;
    byte[] bArr2 = new byte[i2 + 1];
    int i5;
    if (bArr == null) {
      int i6 = i3;
      i5 = 0;
      i3++;
      i4 = i2 + i6;
    } else {
      i5 = 0;
    }
    while (true) {
      bArr2[i5] = (byte) i4;
      if (i5 == i2) {
        return new String(bArr2, 0);
      }
      i5++;
      byte b2 = bArr[i3];
      i3++;
      i4 += b2;
    }
  }

  /**
   * Output length is b*2 + 1 and the first byte is 111 - i2. Because i3 is incremented before each
   * write, keyBytesC is read from index 4 - i*2 onward, and each entry is added to the running
   * value.
   */
  private static void decodeBytesA(int i, byte b, int i2, Object[] objArr) {
    byte[] bArr = keyBytesC;
    int i3 = 3 - i * 2;
    int i4 = 111 - i2;
    int i5 = b * 2;
    byte[] bArr2 = new byte[i5 + 1];
    int i6;
    if (bArr == null) {
      i6 = 0;
      i4 = i3 + i4;
    } else {
      i6 = 0;
    }
    while (true) {
      i3++;
      bArr2[i6] = (byte) i4;
      if (i6 == i5) {
        objArr[0] = new String(bArr2, 0);
        return;
      }
      i6++;
      i4 = bArr[i3] + i4;
    }
  }

  /**
   * Output length is 5 - i*4, so i must be 0 (five bytes) or 1 (one byte). The first byte is i2*41
   * + 79, and each later byte subtracts the next keyBytesB entry plus 1, reading from index 8 -
   * s*4.
   */
  private static void decodeBytesB(short s, int i, int i2, Object[] objArr) {
    byte[] bArr = keyBytesB;
    int i3 = i2 * 41 + 79;
    int i4 = i * 4;
    int i5 = 8 - s * 4;
    byte[] bArr2 = new byte[5 - i4];
    int i6 = 4 - i4;
    int i7;
    if (bArr == null) {
      int i8 = i5;
      i8++;
      i7 = 0;
      i3 = i3 + -i5 - 1;
      i5 = i8;
    } else {
      i7 = 0;
    }
    while (true) {
      bArr2[i7] = (byte) i3;
      if (i7 == i6) {
        objArr[0] = new String(bArr2, 0);
        return;
      }
      i7++;
      byte b = bArr[i5];
      i5++;
      i3 = i3 + -b - 1;
    }
  }

  /**
   * Type erasure drops the cast to T, so any Throwable, checked ones included, is thrown as is.
   * The method never returns. Its return type lets callers write throw rethrowUnchecked(t), so the
   * compiler sees that control stops there.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
