/*
 * The adapter supplies the day cells of one month to a grid: positions before the month's
 * first-day offset or past its last day hold null and get hidden views, and every other position
 * holds that day's millis taken from month.firstOfMonth. getView inflates or reuses a TextView and
 * sets its number, then runs a check that reads and writes static fields reached through
 * ReflectionCache, using names built by the private decode helpers. It styles the cell only when
 * that check's state agrees, and throws otherwise. updateDayView builds the accessibility
 * description and picks a style from the selection, today's date and the constraints validator,
 * and selectDay reuses it to refresh one visible cell.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.datepicker.CalendarConstraints;
import androidx.core.util.Pair;

/** An adapter for the day cells of a single month. */
public class CalendarGridAdapter extends BaseAdapter {

  /**
   * Keys and tables read by decodeText; initStatics assigns keyA, keyB, keyC and byteTable, and
   * the static initializer calls it before anything else in the class runs.
   */
  private static short[] shortTable;
  private static int keyB;
  private static int keyA;
  private static byte[] byteTable;
  private static int keyC;
  /**
   * Fixed tables that the helpers walk: decodeTextG reads literalTableC, decodeTextE reads
   * literalTableD, and decodeTextA reads literalTableA.
   */
  private static final byte[] literalTableC = {};
  private static final byte[] literalTableD = {};
  private static final byte[] literalTableA = {};

  // The maximum number of weeks in a month.
  static final int maxWeeksPerMonth;

  // Enough positions for the longest month starting on the last day of the week.
  private static final int totalPositions;

  /**
   * Created lazily in bindDayView from the parent's context, so it stays null until the first cell
   * is bound; updateDayView assumes it is already set.
   */
  public CalendarItemStyle dayStyle;
  public final CalendarMonth month;
  public final SelectionModel<?> selection;
  public final CalendarConstraints constraints;
  /**
   * Only tested for null in updateDayView, where a non-null value changes how the style is applied
   * to a real day.
   */
  private DateValidator validator;
  /**
   * Captured once at construction; updateDayView calls selection.getSelectedDays() on every call
   * instead of reading this field.
   */
  Collection<Long> selectedDays;

  static {
    // Runs first so the decode keys are assigned before any adapter exists.
    initStatics();
    Calendar weekCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    weekCalendar.clear();
    maxWeeksPerMonth = weekCalendar.getMaximum(Calendar.WEEK_OF_MONTH);
    Calendar dayCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    dayCalendar.clear();
    int maxDaysInMonth = dayCalendar.getMaximum(Calendar.DAY_OF_MONTH);
    Calendar weekdayCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    weekdayCalendar.clear();
    // With a Gregorian calendar the maxima are 31 days and 7 weekdays, so the grid has 31 + 7 - 1
    // = 37 positions, enough for a 31-day month that starts in the last column.
    totalPositions = maxDaysInMonth + weekdayCalendar.getMaximum(Calendar.DAY_OF_WEEK) - 1;
  }

  CalendarGridAdapter(
      CalendarMonth month,
      SelectionModel<?> selection,
      CalendarConstraints constraints,
      DateValidator dateValidator) {
    this.month = month;
    this.selection = selection;
    this.constraints = constraints;
    this.validator = dateValidator;
    // The selection model is queried here, so it must be non-null and ready when the adapter is
    // built.
    selectedDays = selection.getSelectedDays();
  }

  @Override
  public boolean hasStableIds() {
    // Ids are per week row rather than per cell (see getItemId), so several positions share one
    // id.
    return true;
  }

  @Override
  public int getCount() {
    // The count never depends on the month's length; the unused leading and trailing positions
    // become hidden blank cells.
    return totalPositions;
  }

  @Override
  public Object getItem(int position) {
    return getDayMillis(position);
  }

  /**
   * Positions are zero-based from the grid's first cell. With firstDayOffset 3 and 30 days,
   * positions 3 to 32 are real days: position 3 gives day 1 and position 32 gives day 30, while 2
   * and 33 return null. The day is set on the calendar returned by
   * UtcDates.getDayCopy(month.firstOfMonth), and its millis are returned.
   */
  public final Long getDayMillis(int position) {
    if (position < month.firstDayOffset(constraints.firstDayOfWeek)
        || position > month.firstDayOffset(constraints.firstDayOfWeek) + month.daysInMonth - 1) {
      return null;
    }
    int day = position - month.firstDayOffset(constraints.firstDayOfWeek) + 1;
    Calendar selectedDay = UtcDates.getDayCopy(month.firstOfMonth);
    selectedDay.set(Calendar.DAY_OF_MONTH, day);
    return selectedDay.getTimeInMillis();
  }

  @Override
  public long getItemId(int position) {
    // Integer division groups a row into one id: with daysInWeek of 7, positions 0 to 6 give 0 and
    // positions 7 to 13 give 1.
    return position / month.daysInWeek;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView dayTextView = bindDayView(position, convertView, parent);

    return dayTextView;
  }

  private TextView bindDayView(int position, View convertView, ViewGroup parent) {
    try {
      Context context = parent.getContext();
      // One style object is shared by every cell this adapter binds.
      if (dayStyle == null) {
        dayStyle = new CalendarItemStyle(context);
      }
      // A recycled view is reused as is, so convertView must be a TextView inflated from the same
      // layout.
      TextView dayView = (TextView) convertView;
      if (convertView == null) {
        dayView =
            (TextView)
                LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIds7.layout.mtrl_calendar_day, parent, false);
      }
      // Zero-based index of the day within the month; negative values and values of daysInMonth or
      // more fall on blank positions.
      int day = position - month.firstDayOffset(constraints.firstDayOfWeek);
      int dayNumber = -1;
      // Blank positions are hidden and disabled; dayNumber stays -1 for them, and they never reach
      // updateDayView because getDayMillis returns null for the same positions.
      if (day < 0 || day >= month.daysInMonth) {
        dayView.setVisibility(View.GONE);
        dayView.setEnabled(false);
      } else {
        dayNumber = day + 1;
        // Tagging the view with its month lets code that holds only the view find the month it
        // belongs to.
        dayView.setTag(month);
        Locale locale = dayView.getResources().getConfiguration().locale;
        dayView.setText(String.format(locale, "", dayNumber));
        dayView.setVisibility(View.VISIBLE);
        dayView.setEnabled(true);
      }

      // Runtime check whose state is cached in reflected static fields.
      Object field = ReflectionCache.get(895416910);
      // On a cache miss the field is resolved once through ReflectionCache.load with a name built
      // by decodeTextA; later calls get it straight from ReflectionCache.get under the same id.
      if (field == null) {
        int ms = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
        char ch = (char) (22773 - View.MeasureSpec.getSize(0));
        int id = 224 - TextUtils.indexOf("", '0');
        byte zero = (byte) 0;
        byte zero1 = (byte) zero;
        Object[] args = new Object[1];
        decodeTextA(zero, zero1, (byte) zero1, args);
        field = ReflectionCache.load(ms, ch, id, 1493080791, false, (String) args[0], null);
      }
      // Static long field, read with a null receiver; in the else branch below the same id
      // receives a stored reading shifted right by 12.
      long destLong = ((Field) field).getLong(null);

      int ms = TextUtils.indexOf("", '0', 0, 0) - 173066645;
      short step = (short) (KeyEvent.normalizeMetaState(0) - 21);
      byte shift = (byte) (AndroidCharacter.getMirror('0') + 57);
      int offset = -748700551 - TextUtils.getOffsetAfter("", 0);
      int key = Color.argb(0, 0, 0, 0) - 34;
      Object[] args = new Object[1];
      decodeText(ms, step, shift, offset, key, args);
      // Class and method names come from decodeText; the named method is static, takes no
      // arguments and returns a Long.
      Class<?> clazz = Class.forName((String) args[0]);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int ms1 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 173066624;
      float length = PointF.length(0.0F, 0.0F);
      short step1 = (short) (86 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
      byte shift1 = (byte) (78 - (ViewConfiguration.getPressedStateDuration() >> 16));
      int offset1 = TextUtils.getOffsetAfter("", 0) - 748700547;
      float length1 = PointF.length(0.0F, 0.0F);
      int key1 = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) - 41;
      Object[] args1 = new Object[1];
      decodeText(ms1, step1, shift1, offset1, key1, args1);
      long destLong1 = ((Long) clazz.getDeclaredMethod((String) args1[0]).invoke(null)).longValue();

      // Static field holding the full stored reading, written in the else branch under this same
      // id.
      Object field1 = ReflectionCache.get(924969582);
      if (field1 == null) {
        int ms2 = (byte) KeyEvent.getModifierMetaStateMask() + 6;
        char ch1 = (char) (android.os.Process.getGidForName("") + 22774);
        int id1 = 225 - TextUtils.indexOf("", "", 0);
        byte zero2 = (byte) 0;
        Object[] args2 = new Object[1];
        decodeTextA(zero2, (byte) (zero2 | 0x20), zero2, args2);
        field1 = ReflectionCache.load(ms2, ch1, id1, 1518439159, false, (String) args2[0], null);
      }

      Object[] state;
      // x << 52 >>> 52 keeps the low 12 bits of the stored reading, and minus binds tighter than
      // >> 12. After a reading of 10000 is stored, field4 holds 2 and the low bits are 1808, so a
      // new reading of 14095 gives (14095 - 1808) >> 12 = 2 and matches, 14096 gives 3, and 9999
      // gives 1. The cached state is reused only while the new reading lies between the stored one
      // and 4095 above it.
      if (destLong == destLong1 - (((Field) field1).getLong(null) << 52 >>> 52) >> 12) {
        Object field2 = ReflectionCache.get(922199019);
        if (field2 == null) {
          long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
          int ms2 = 4 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
          float length2 = PointF.length(0.0F, 0.0F);
          char ch2 = (char) ((length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 22773);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int id2 = 226 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          byte zero3 = (byte) 0;
          Object[] args3 = new Object[1];
          decodeTextA(zero3, (byte) (zero3 | 0x1d), zero3, args3);
          field2 = ReflectionCache.load(ms2, ch2, id2, 1532478322, false, (String) args3[0], null);
        }
        // The cached array is not used in place: its slots are copied into a fresh five-slot
        // state, and only slot 4 gets a new value.
        Object[] cached = (Object[]) ((Field) field2).get(null);
        state = new Object[5];
        int[] first = (int[]) (state[0] = new int[1]);
        int[] fourth = (int[]) (state[3] = new int[1]);
        state[4] = new int[1];
        int firstValue = ((int[]) cached[0])[0];
        int fourthValue = ((int[]) cached[3])[0];
        String[] names = (String[]) cached[1];
        Object[] extras = (Object[]) cached[2];
        first[0] = firstValue;
        fourth[0] = fourthValue;
        state[1] = names;
        state[2] = extras;
        // The seed mixes the bitwise complement of the elapsed-realtime clock with constant masks,
        // and the three shift-xor steps that follow form a 32-bit xorshift with shifts 13, 17 and
        // 5.
        int inverted = ~(int) SystemClock.elapsedRealtime();
        int seed = 923817789 + ~(0x1d3fb9f9 | inverted) * 52
            + (~(0x1d39b170 | inverted) | (~(0xffd1d606 | inverted) | 0x60889)) * -52
            + (~(inverted | 0xe2c64e8f) | 0x1d119000) * 52 - 2089180179;
        int mixed = seed << 13 ^ seed;
        mixed = mixed ^ mixed >>> 17;
        ((int[]) state[4])[0] = mixed ^ mixed << 5;
      } else {
        int ms2 = -173066611 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short step2 = (short) (-17 - TextUtils.getOffsetAfter("", 0));
        byte shift2 = (byte) (-106 - MotionEvent.axisFromString(""));
        int offset2 = -748700551 - View.resolveSizeAndState(0, 0, 0);
        int key2 = View.resolveSize(0, 0) - 30;
        Object[] args2 = new Object[1];
        decodeText(ms2, step2, shift2, offset2, key2, args2);
        Class<?> contextClass = Class.forName((String) args2[0]);
        int ms3 = -173066586 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        short step3 = (short) (TextUtils.getCapsMode("", 0, 0) + 21);
        byte shift3 = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 50);
        int offset3 = -748700549 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int key3 = -38 - KeyEvent.getDeadChar(0, 0);
        Object[] args3 = new Object[1];
        decodeText(ms3, step3, shift3, offset3, key3, args3);
        // A static no-argument method, also named by decodeText, supplies a Context that may be
        // null.
        Context appContext = (Context) contextClass.getMethod((String) args3[0]).invoke(null, (Object[]) null);
        if (appContext != null) {
          if (appContext instanceof ContextWrapper) {
            // A ContextWrapper with no base context cannot answer getApplicationContext, because
            // it delegates to that base, so null is used instead.
            if (((ContextWrapper) appContext).getBaseContext() == null) {
              appContext = null;
            } else {
              appContext = appContext.getApplicationContext();
            }
          } else {
            appContext = appContext.getApplicationContext();
          }
        }
        try {
          // Arguments for the state factory: the application context, this cell's position, 0 and
          // a fixed int constant.
          Object[] callArgs = new Object[4];
          callArgs[3] = -2089180179;
          callArgs[2] = 0;
          callArgs[1] = position;
          callArgs[0] = appContext;
          byte[] bs = literalTableD;
          byte b1 = (byte) -bs[6];
          byte b2 = (byte) (b1 - 1);
          Object[] args4 = new Object[1];
          decodeTextE(b1, b2, (byte) b2, args4);
          // Class and method names for the state factory come from decodeTextE, which walks
          // literalTableD.
          Class<?> stateClass = Class.forName((String) args4[0]);
          byte b4 = bs[6];
          byte b5 = (byte) -b4;
          Object[] args5 = new Object[1];
          decodeTextE((byte) (b4 + 1), b5, (byte) b5, args5);
          state =
              (Object[])
                  stateClass
                      .getMethod((String) args5[0], Context.class, int.class, int.class, int.class)
                      .invoke(null, callArgs);
        } catch (Throwable throwable) {
          // Reflection wraps the target's exception, so the cause is rethrown when present to keep
          // the original exception type.
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }
        Object field2 = ReflectionCache.get(922199019);
        if (field2 == null) {
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int ms4 = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          char ch = (char) (Color.red(0) + 22773);
          int id = 225 - KeyEvent.keyCodeFromString("");
          byte zero = (byte) 0;
          Object[] args6 = new Object[1];
          decodeTextA(zero, (byte) (zero | 0x1d), zero, args6);
          field2 = ReflectionCache.load(ms4, ch, id, 1532478322, false, (String) args6[0], null);
        }
        ((Field) field2).set(null, state);

        long valueLong;
        try {
          int ms4 = -173066646 - TextUtils.getOffsetAfter("", 0);
          short step4 = (short) (Color.green(0) - 21);
          byte shift4 = (byte) (105 - (ViewConfiguration.getJumpTapTimeout() >> 16));
          int offset4 = Color.blue(0) - 748700551;
          int key4 = -35 - TextUtils.lastIndexOf("", '0');
          Object[] args7 = new Object[1];
          decodeText(ms4, step4, shift4, offset4, key4, args7);
          // A second static no-argument method, named by decodeText, supplies the reading that is
          // stored below.
          Class<?> timeClass = Class.forName((String) args7[0]);
          int ms5 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 173066625;
          short step5 = (short) (86 - View.getDefaultSize(0, 0));
          byte shift5 = (byte) (77 - TextUtils.indexOf("", '0', 0, 0));
          int offset5 = -748700547 - TextUtils.getCapsMode("", 0, 0);
          int key5 = -41 - (ViewConfiguration.getScrollBarSize() >> 8);
          Object[] args8 = new Object[1];
          decodeText(ms5, step5, shift5, offset5, key5, args8);
          valueLong = ((Long) timeClass.getDeclaredMethod((String) args8[0]).invoke(null)).longValue();
        } catch (Exception e) {
          // Any failure here becomes a bare RuntimeException with no message or cause.
          throw new RuntimeException();
        }
        Long struct = valueLong;
        Object field3 = ReflectionCache.get(924969582);
        if (field3 == null) {
          float length2 = PointF.length(0.0F, 0.0F);
          int ms4 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 5;
          char ch = (char) (22773 - ExpandableListView.getPackedPositionType(0L));
          int id = ExpandableListView.getPackedPositionType(0L) + 225;
          byte zero = (byte) 0;
          Object[] args9 = new Object[1];
          decodeTextA(zero, (byte) (zero | 0x20), zero, args9);
          field3 = ReflectionCache.load(ms4, ch, id, 1518439159, false, (String) args9[0], null);
        }
        ((Field) field3).set(null, struct);

        Long shifted = valueLong >> 12;
        Object field4 = ReflectionCache.get(895416910);
        if (field4 == null) {
          int ms4 = View.MeasureSpec.getMode(0) + 5;
          char ch = (char) (22773 - (ViewConfiguration.getScrollBarSize() >> 8));
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int id = 226 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
          byte zero = (byte) 0;
          byte zero1 = (byte) zero;
          Object[] args9 = new Object[1];
          decodeTextA(zero, zero1, (byte) zero1, args9);
          field4 = ReflectionCache.load(ms4, ch, id, 1493080791, false, (String) args9[0], null);
        }
        ((Field) field4).set(null, shifted);
      }

      // The cell is styled only when slot 0 of the state equals slot 3; otherwise the method
      // throws with slot 0's value as the message.
      int expected = ((int[]) state[3])[0];
      int actual = ((int[]) state[0])[0];
      if (actual == expected) {
        Object[] nextState = new Object[5];
        int[] nextFirst = (int[]) (nextState[0] = new int[1]);
        int[] nextFourth = (int[]) (nextState[3] = new int[1]);
        nextState[4] = new int[1];
        int token = ((int[]) state[4])[0];
        int firstValue = ((int[]) state[0])[0];
        int fourthValue = ((int[]) state[3])[0];
        String[] names = (String[]) state[1];
        Object[] extras = (Object[]) state[2];
        nextFirst[0] = firstValue;
        nextFourth[0] = fourthValue;
        nextState[1] = names;
        nextState[2] = extras;
        // The next token mixes slot 4 with this adapter's identity hash code through the same
        // xorshift as above.
        int identityHashCode = System.identityHashCode(this);
        int inverted = ~identityHashCode;
        int seed = token + (609344643 + (0x2879b41 | identityHashCode) * 614
            + (~(0xf28ad6ab | inverted) | 0x50940 | ~(0xff2b215 | inverted)) * -1228
            + (~(inverted | 0xff7bb55) | ~(0xf28fdfeb | inverted)) * 614);
        int mixed = seed << 13 ^ seed;
        mixed = mixed ^ mixed >>> 17;
        ((int[]) nextState[4])[0] = mixed ^ mixed << 5;

        Number dayMillis = getDayMillis(position);
        // Blank positions are returned without styling because they carry no date.
        if (dayMillis == null) {
          return dayView;
        }
        updateDayView(dayView, dayMillis.longValue(), dayNumber);
        return dayView;
      }
      List<String> nameList = new ArrayList<>();
      String[] names = (String[]) state[1];
      if (names != null) {
        for (int i = 0; i < names.length; i++) {
          nameList.add(names[i]);
        }
      }
      throw new RuntimeException(String.valueOf(actual));
    } catch (Throwable ex) {
      // Checked exceptions from the reflective calls are rethrown unchanged instead of being
      // wrapped.
      throw sneakyThrow(ex);
    }
  }

  /** Refreshes the view of the given day if it lies in this adapter's month. */
  final void selectDay(MaterialCalendarGridView materialCalendarGridView, long day) {
    // The date is turned into a month value so it can be compared with this adapter's month; days
    // from other months are ignored.
    Calendar itemDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    itemDay.clear();
    itemDay.setTimeInMillis(day);
    CalendarMonth itemMonth = new CalendarMonth(itemDay);
    if (itemMonth.equals(month)) {
      Calendar selectedDay = UtcDates.getDayCopy(month.firstOfMonth);
      selectedDay.setTimeInMillis(day);
      int dayNumber = selectedDay.get(Calendar.DAY_OF_MONTH);
      // The child index is computed from the adapter the grid holds, not from this one.
      CalendarGridAdapter calendarGridAdapter = materialCalendarGridView.o();
      // The child index is the day's position minus the first visible position: with offset 3, day
      // 10 and first visible position 0 it is 3 + 9 - 0 = 12. getChildAt returns null when that
      // child is not laid out, and updateDayView then does nothing.
      TextView dayView =
          (TextView)
              materialCalendarGridView.getChildAt(
                  calendarGridAdapter.month.firstDayOffset(calendarGridAdapter.constraints.firstDayOfWeek)
                      + (dayNumber - 1)
                      - materialCalendarGridView.getFirstVisiblePosition());
      updateDayView(dayView, day, dayNumber);
    }
  }

  private void updateDayView(TextView dayView, long millis, int dayNumber) {
    // A null view means the cell is not on screen, so there is nothing to refresh.
    if (dayView == null) {
      return;
    }

    Context context = dayView.getContext();
    // Exact equality, so millis must be the start of a UTC day, as getDayMillis produces.
    boolean isCurrentDay = UtcDates.getTodayCalendar().getTimeInMillis() == millis;
    boolean isStartOfSelection = false;
    // A day is the start of a selection if it equals the first end of any selected range; null
    // ends are skipped.
    for (Pair<Long, Long> range : selection.getSelectedRanges()) {
      if (range.first != null && range.first.longValue() == millis) {
        isStartOfSelection = true;
        break;
      }
    }
    boolean isEndOfSelection = false;
    for (Pair<Long, Long> range : selection.getSelectedRanges()) {
      if (range.second != null && range.second.longValue() == millis) {
        isEndOfSelection = true;
        break;
      }
    }

    String formattedDate;
    Calendar currentYearCalendar = UtcDates.getTodayCalendar();
    Calendar itemCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    itemCalendar.clear();
    itemCalendar.setTimeInMillis(millis);
    // The formatter uses UTC and standalone capitalization, so the description names the same
    // calendar day as the grid cell.
    if (currentYearCalendar.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR)) {
      DateFormat format = DateFormat.getInstanceForSkeleton("", Locale.getDefault());
      format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
      format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
      formattedDate = format.format(new Date(millis));
    } else {
      DateFormat format = DateFormat.getInstanceForSkeleton("", Locale.getDefault());
      format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
      format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
      formattedDate = format.format(new Date(millis));
    }
    // The today wording wraps the date first, and a start or end wording then wraps that result.
    if (isCurrentDay) {
      formattedDate = String.format(context.getString(ResourceIds7.string.mtrl_picker_today_description), formattedDate);
    }
    // Start takes precedence: a day that both starts and ends a range, such as a single-day range,
    // gets only the start description.
    if (!isStartOfSelection) {
      if (isEndOfSelection) {
        formattedDate =
            String.format(context.getString(ResourceIds7.string.mtrl_picker_end_date_description), formattedDate);
      }
    } else {
      formattedDate =
          String.format(context.getString(ResourceIds7.string.mtrl_picker_start_date_description), formattedDate);
    }
    dayView.setContentDescription(formattedDate);

    DaySpanStyle itemStyle;
    // Days the constraints reject are disabled and styled as invalid, whatever the selection
    // holds.
    if (constraints.validator.isValid(millis)) {
      dayView.setEnabled(true);
      boolean isSelected = false;
      // Both values are cut to the start of their UTC day before comparing, so a selected value
      // carrying a time of day still matches its cell.
      for (long day : selection.getSelectedDays()) {
        Calendar selectedDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        selectedDay.clear();
        selectedDay.setTimeInMillis(millis);
        long utcMilis = UtcDates.getDayCopy(selectedDay).getTimeInMillis();
        Calendar selected = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        selected.clear();
        selected.setTimeInMillis(day);
        long utcSelectedMillis = UtcDates.getDayCopy(selected).getTimeInMillis();
        if (utcMilis == utcSelectedMillis) {
          isSelected = true;
          break;
        }
      }
      dayView.setSelected(isSelected);
      // Style precedence is selected, then today, then plain.
      if (isSelected) {
        itemStyle = dayStyle.selectedDay;
      } else if (UtcDates.getTodayCalendar().getTimeInMillis() == millis) {
        itemStyle = dayStyle.todayDay;
      } else {
        itemStyle = dayStyle.day;
      }
    } else {
      dayView.setEnabled(false);
      itemStyle = dayStyle.invalidDay;
    }

    // When a validator was passed in and the cell is a real day, the style is applied, then
    // compound drawables are cleared and the description built above is set again.
    if (validator != null && dayNumber != -1) {
      itemStyle.apply(dayView, null, null);
      dayView.setCompoundDrawables(null, null, null, null);
      dayView.setContentDescription(formattedDate);
      return;
    }
    itemStyle.apply(dayView, null, null);
  }

  /** Returns {@code true} if the position holds a day that the constraints allow. */
  public final boolean isValidDayPosition(int position) {
    // Blank positions return false because they have no date.
    Number day = getDayMillis(position);
    return day != null && constraints.validator.isValid(day.longValue());
  }

  /**
   * The length comes from a reflectively invoked method that takes lengthKey and keyB, and -1
   * sends it to the tables instead. The first character is produced by another reflective call
   * that fills record.current, and each later one adds ((value + step) ^ mask) to the previous
   * character. With previous 97, value 3, step 2 and mask 1 the next character is 97 + (5 ^ 1) =
   * 101.
   */
  private static void decodeText(int start, short step, byte mask, int offset, int lengthKey, Object[] out) {
    try {
      CharIntRecord record = new CharIntRecord();
      StringBuilder builder = new StringBuilder();
      int salt = keyB;
      Throwable failure;
      decode:
      {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = salt;
          args[0] = lengthKey;
          Object method = ReflectionCache.get(784255984);
          if (method == null) {
            int ms = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            char ch = (char) (TextUtils.lastIndexOf("", '0', 0) + 11436);
            int id = (KeyEvent.getMaxKeyCode() >> 16) + 418;
            byte zero = (byte) 0;
            byte zero1 = (byte) zero;
            method = ReflectionCache.load(ms, ch, id, 1126083433, false,
                decodeTextG(zero, zero1, (byte) (zero1 + 3)),
                new Class[]{int.class, int.class});
          }
          // Resolved once and then cached under this id, the same method that yields the table
          // index below.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        // A length of -1 means the length is stored in the tables themselves.
        boolean fromTable = length == -1;
        // Each table byte is passed through a reflective one-argument method to build a decoded
        // copy before the length is read.
        if (fromTable) {
          byte[] table = byteTable;
          if (table != null) {
            int size = table.length;
            byte[] decoded = new byte[size];
            for (int k = 0; k < size; k++) {
              byte value;
              try {
                Object[] args = {(int) table[k]};
                Object method = ReflectionCache.get(-1496488331);
                if (method == null) {
                  int ms = AndroidCharacter.getMirror('0') - 43;
                  char ch = (char) TextUtils.indexOf("", "");
                  int id = 555 - Gravity.getAbsoluteGravity(0, 0);
                  byte zero = (byte) 0;
                  byte zero1 = (byte) zero;
                  method = ReflectionCache.load(ms, ch, id, -882047252, false,
                      decodeTextG(zero, zero1, (byte) (zero1 + 1)),
                      new Class[]{int.class});
                }
                value = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[k] = value;
            }
            table = decoded;
          }
          if (table != null) {
            byte[] source = byteTable;
            int lookupKey = keyA;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = lookupKey;
              args[0] = start;
              Object method = ReflectionCache.get(784255984);
              if (method == null) {
                int ms = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char ch = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11434);
                long uptimeMillis = SystemClock.uptimeMillis();
                int id = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 417;
                byte zero = (byte) 0;
                byte zero1 = (byte) zero;
                method = ReflectionCache.load(ms, ch, id, 1126083433, false,
                    decodeTextG(zero, zero1, (byte) (zero1 + 3)),
                    new Class[]{int.class, int.class});
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            // Xor with the 64-bit constant and a cast to byte keep only its low 8 bits, so each
            // entry is adjusted by one byte value plus the low byte of keyB after the same xor.
            int value = (byte) (int) (source[index] ^ 0xdddcba286f2766a5L)
                + (int) (keyB ^ 0xdddcba286f2766a5L);
            length = (byte) value;
          } else {
            length = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0xdddcba286f2766a5L)]
                ^ 0xdddcba286f2766a5L) + (int) (keyB ^ 0xdddcba286f2766a5L));
          }
        }
        // A length of zero or less appends nothing, and the output is an empty string.
        if (length > 0) {
          int index = start + length - 2 + (int) (keyA ^ 0xdddcba286f2766a5L);
          // The index is where the backward walk starts; reading from the byte table starts one
          // entry later.
          record.index = index + (fromTable ? 1 : 0);
          int firstKey = keyC;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = firstKey;
            args[1] = offset;
            args[0] = record;
            Object method = ReflectionCache.get(1409490861);
            if (method == null) {
              int ms = TextUtils.getCapsMode("", 0, 0) + 5;
              char ch = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 13540);
              int id = Gravity.getAbsoluteGravity(0, 0) + 513;
              byte zero = (byte) 0;
              byte zero1 = (byte) zero;
              method = ReflectionCache.load(ms, ch, id, 967016244, false,
                  decodeTextG(zero, zero1, (byte) zero1),
                  new Class[]{Object.class, int.class, int.class, Object.class});
            }
            result = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) result).append(record.current);
          record.previous = record.current;
          byte[] table = byteTable;
          if (table != null) {
            int size = table.length;
            byte[] decoded = new byte[size];
            for (int k = 0; k < size; k++) {
              decoded[k] = (byte) (int) (table[k] ^ 0xdddcba286f2766a5L);
            }
            table = decoded;
          }
          // The byte table is used whenever byteTable is non-null, and shortTable otherwise.
          boolean useBytes = table != null;
          record.count = 1;
          // The first character is already appended, so the loop adds length - 1 more, walking the
          // table backward through record.index.
          while (record.count < length) {
            if (!useBytes) {
              short value = (short) (int) (shortTable[record.index--] ^ 0xdddcba286f2766a5L);
              record.current = (char) (record.previous + ((short) (value + step) ^ mask));
            } else {
              byte value = (byte) (int) (byteTable[record.index--] ^ 0xdddcba286f2766a5L);
              record.current = (char) (record.previous + ((byte) (value + step) ^ mask));
            }
            builder.append(record.current);
            record.previous = record.current;
            record.count++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Any failure from the reflective calls is unwrapped to its cause when there is one and
      // rethrown by sneakyThrow.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  /**
   * Runs once from the static initializer, before any decodeText call reads these keys.
   */
  static void initStatics() {
    keyA = 1702342451;
    keyB = 1864853149;
    keyC = 1132930381;
    byteTable = new byte[]{};
  }

  private static String decodeTextG(short count, short start, byte base) {
    // The output holds 1 - 4 * count bytes, so count must be zero or negative: count -1 gives 5
    // bytes. The first byte is 105 - base, and each later one subtracts the next table entry,
    // starting at start * 3 + 4.
    int size = 1 - count * 4;
    int value = 105 - base;
    int pos = start * 3 + 4;
    byte[] data = literalTableC;
    byte[] chars = new byte[size];
    fill:
    {
      int delta;
      int written;
      if (data == null) {
        delta = size;
        written = 0;
      } else {
        chars[0] = (byte) value;
        written = 1;
        if (written == size) {
          break fill;
        }
        delta = data[pos];
      }
      while (true) {
        value += -delta;
        pos++;
        chars[written++] = (byte) value;
        if (written == size) {
          break;
        }
        delta = data[pos];
      }
    }
    // The hibyte constructor maps each byte to a char with a zero high byte, so bytes read as
    // values from 0 to 255.
    return new String(chars, 0);
  }

  private static void decodeTextA(byte count, byte base, int start, Object[] out) {
    byte[] data = literalTableA;
    // The first byte is base + 79, and each later one adds the next entry of literalTableA,
    // starting at start * 2 + 4; the output holds 1 - 3 * count bytes, so count -1 gives 4.
    int value = base + 79;
    int pos = start * 2 + 4;
    int scaled = count * 3;
    byte[] chars = new byte[1 - scaled];
    int last = 0 - scaled;
    int written = 0;
    if (data == null) {
      value += pos;
      pos++;
    }
    while (true) {
      chars[written] = (byte) value;
      if (written == last) {
        out[0] = new String(chars, 0);
        return;
      }
      written++;
      value += data[pos];
      pos++;
    }
  }

  private static void decodeTextE(int start, byte base, int count, Object[] out) {
    // The output holds 5 - 4 * count bytes, the first is 120 - 12 * base, and each later one
    // subtracts the next entry of literalTableD plus 3. Because pos is increased before it is
    // read, the first entry used is at 8 - 4 * start.
    int pos = 7 - start * 4;
    int value = 120 - base * 12;
    byte[] data = literalTableD;
    int scaled = count * 4;
    byte[] chars = new byte[5 - scaled];
    int last = 4 - scaled;
    int written = 0;
    if (data == null) {
      value = pos + -last - 3;
    }
    while (true) {
      pos++;
      chars[written] = (byte) value;
      if (written == last) {
        out[0] = new String(chars, 0);
        return;
      }
      written++;
      value = value + -data[pos] - 3;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The declared return type lets callers write throw sneakyThrow(ex), so the compiler treats
    // that branch as ending; the method itself never returns.
    throw (T) thrown;
  }
}
