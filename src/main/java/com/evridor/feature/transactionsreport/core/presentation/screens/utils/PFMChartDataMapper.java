/*
 * Turns a list of account bills into bar-chart series: either one series per Jalali month with a
 * bar per day, or one series per Jalali year with a bar per month. Both methods take the same
 * path. They sort bills by date string, pad the ends with zero-amount bills for the requested
 * start and end dates, convert each date to Jalali parts, group by period, and fill every slot of
 * the period, leaving empty slots at zero. Bars before the first entry or after the last are
 * flagged as outside the range.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.utils;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.common.util.JalaliCalendar;
import com.evridor.feature.transactionsreport.common.data.model.AccountBill;
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.BarItem;
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMChartViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.fetch.BillType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class PFMChartDataMapper {
    public static final PFMChartDataMapper INSTANCE = new PFMChartDataMapper();

    private PFMChartDataMapper() {
    }

    /**
     * Builds one chart for each Jalali month that holds a bill or a boundary date, with a bar for
     * every day of that month, keyed like "140203".
     */
    public final List<PFMChartViewModel.ChartWithTitle> chartDataDaily(List<AccountBill> bills, int mode, String startDate, String endDate) {
        // Dates are compared as plain strings, and compareValues puts null dates first.
        Comparator<AccountBill> byDate = (a, b) -> ComparisonsKt.compareValues(a.getDate(), b.getDate());
        List<AccountBill> sortedList = CollectionsKt.toMutableList(CollectionsKt.sortedWith(bills, byDate));
        // Only the first 10 characters are compared, so a start date on the same day as the
        // earliest bill adds nothing, whatever its time part. Otherwise a bill with zero totals is
        // put at index 0 so the chart range starts there. With no bills, firstDate is null and the
        // placeholder is always added.
        if (startDate != null) {
            AccountBill firstOfList = CollectionsKt.firstOrNull(sortedList);
            String firstDate = firstOfList != null && firstOfList.getDate() != null ? StringsKt.take(firstOfList.getDate(), 10) : null;
            if (!Intrinsics.areEqual(firstDate, StringsKt.take(startDate, 10))) {
                sortedList.add(0, new AccountBill(startDate, 0L, 0L));
            }
        }
        // Runs the same check at the tail for the end date, so the range reaches endDate even when
        // no bill falls on it.
        if (endDate != null) {
            AccountBill lastOfList = CollectionsKt.lastOrNull(sortedList);
            String lastDate = lastOfList != null && lastOfList.getDate() != null ? StringsKt.take(lastOfList.getDate(), 10) : null;
            if (!Intrinsics.areEqual(lastDate, StringsKt.take(endDate, 10))) {
                sortedList.add(new AccountBill(endDate, 0L, 0L));
            }
        }
        // Reached only when bills is empty and both dates are null, since any non-null date adds a
        // placeholder above.
        if (sortedList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Convert bills to include parsed Jalali date
        List<DailyBillWithJalali> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedList, 10));
        for (AccountBill bill : sortedList) {
            JalaliCalendar.YearMonthDate jalaliDate = CalendarDateUtilKt.getJalaliDateSeparatedValuesTimeZoneIgnored(bill.getDate());
            // The +1 shifts the month returned by the calendar helper by one. That shifted value
            // is what the keys, getJalaliMonthLength and the range checks below all use.
            list.add(new DailyBillWithJalali(bill, jalaliDate.getYear(), jalaliDate.getMonth() + 1, jalaliDate.getDate()));
        }

        // These mark the range ends: after sorting and padding, the first entry is the start date
        // or the earliest bill, and the last is the end date or the latest bill.
        DailyBillWithJalali firstBill = CollectionsKt.first(list);
        DailyBillWithJalali lastBill = CollectionsKt.last(list);

        // Group by year and zero-padded month, e.g. "140203"
        Map<String, List<DailyBillWithJalali>> billsByYearMonth = new LinkedHashMap<>();
        for (DailyBillWithJalali item : list) {
            String year = String.valueOf(item.getYear());
            String month = String.valueOf(item.getMonth());
            // Padding the month to two digits keeps the keys the same length. Year 1402 month 3
            // gives "140203", which sorts before month 11, "140211"; an unpadded "14023" would
            // sort after it.
            String key = year + StringsKt.padStart(month, 2, '0');
            List<DailyBillWithJalali> group = billsByYearMonth.get(key);
            if (group == null) {
                group = new ArrayList<>();
                billsByYearMonth.put(key, group);
            }
            group.add(item);
        }
        List<PFMChartViewModel.ChartWithTitle> charts = new ArrayList<>(billsByYearMonth.size());
        for (Map.Entry<String, List<DailyBillWithJalali>> entry : billsByYearMonth.entrySet()) {
            String yearMonth = entry.getKey();
            List<DailyBillWithJalali> billsForMonth = entry.getValue();
            int year = CollectionsKt.first(billsForMonth).getYear();
            int month = CollectionsKt.first(billsForMonth).getMonth();
            // Sets how many bars this month gets, for example 31 for a 31-day month, however many
            // bills it holds.
            int daysInMonth = CalendarDateUtilKt.getJalaliMonthLength(year, month);

            // Create a map of day -> BillWithJalali for quick lookup
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(billsForMonth, 10)), 16);
            Map<Integer, DailyBillWithJalali> billsByDay = new LinkedHashMap<>(capacity);
            for (DailyBillWithJalali item : billsForMonth) {
                // If two bills fall on the same day, the later one in sorted order replaces the
                // earlier, so only one bill's totals reach that day's bar.
                billsByDay.put(item.getDay(), item);
            }

            // Build list of BarItems for all days in month
            IntRange days = new IntRange(1, daysInMonth);
            List<BarItem> barItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            IntIterator dayIterator = days.iterator();
            while (dayIterator.hasNext()) {
                int day = dayIterator.nextInt();
                DailyBillWithJalali billForDay = billsByDay.get(day);
                // The first flag is false only for days in the first entry's month that come
                // before its day. The second is false only for days in the last entry's month that
                // come after its day. With a first entry on 1402/3/10, day 5 of month 3 gets
                // false, while day 5 of month 4 stays true.
                boolean geFirstDayOfMonth = !(year == firstBill.getYear() && month == firstBill.getMonth() && day < firstBill.getDay());
                boolean geFirstDayOfMonth2 = !(year == lastBill.getYear() && month == lastBill.getMonth() && day > lastBill.getDay());
                String showingDay = "";
                // Only days 1, 8, 15, 22 and the month's last day get a text label. A 30-day month
                // labels 1, 8, 15, 22 and 30, and all other bars get an empty string.
                if (day == 1 || day == 8 || day == 15 || day == 22) {
                    showingDay = String.valueOf(day);
                } else if (day == daysInMonth) {
                    showingDay = String.valueOf(daysInMonth);
                }
                // Each bar gets its label, an unpadded "year/month/day" key such as "1402/3/5",
                // the in-range flag, the bill's original date string or null, and its creditor and
                // debtor totals, both 0 for a day without a bill.
                BarItem barItem = new BarItem(showingDay, year + "/" + month + "/" + day, geFirstDayOfMonth && geFirstDayOfMonth2, billForDay != null ? billForDay.getBill().getDate() : null, billForDay != null ? billForDay.getBill().getTotalPeriodCreditor() : (long) 0, billForDay != null ? billForDay.getBill().getTotalPeriodDebtor() : (long) 0);
                barItems.add(barItem);
            }
            charts.add(new PFMChartViewModel.ChartWithTitle(yearMonth, barItems));
        }
        // Sorts charts by their string key, which the padded month makes chronological across
        // years of equal length.
        Comparator<PFMChartViewModel.ChartWithTitle> byKey = (a, b) -> ComparisonsKt.compareValues((Comparable) a.getKey(), (Comparable) b.getKey());
        return CollectionsKt.sortedWith(charts, byKey);
    }

    /**
     * Builds one chart for each Jalali year with a bill or boundary date, with twelve monthly
     * bars, keyed by the year as a string. Sorting, padding and the empty case match
     * chartDataDaily.
     */
    public final List<PFMChartViewModel.ChartWithTitle> chartDataMonthly(List<AccountBill> bills, int mode, String startDate, String endDate) {
        Comparator<AccountBill> byDate = (a, b) -> ComparisonsKt.compareValues(a.getDate(), b.getDate());
        List<AccountBill> sortedList = CollectionsKt.toMutableList(CollectionsKt.sortedWith(bills, byDate));
        if (startDate != null) {
            AccountBill firstOfList = CollectionsKt.firstOrNull(sortedList);
            String firstDate = firstOfList != null && firstOfList.getDate() != null ? StringsKt.take(firstOfList.getDate(), 10) : null;
            if (!Intrinsics.areEqual(firstDate, StringsKt.take(startDate, 10))) {
                sortedList.add(0, new AccountBill(startDate, 0L, 0L));
            }
        }
        if (endDate != null) {
            AccountBill lastOfList = CollectionsKt.lastOrNull(sortedList);
            String lastDate = lastOfList != null && lastOfList.getDate() != null ? StringsKt.take(lastOfList.getDate(), 10) : null;
            if (!Intrinsics.areEqual(lastDate, StringsKt.take(endDate, 10))) {
                sortedList.add(new AccountBill(endDate, 0L, 0L));
            }
        }
        if (sortedList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Convert bills to include parsed Jalali date
        List<MonthlyBillWithJalali> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedList, 10));
        for (AccountBill bill : sortedList) {
            JalaliCalendar.YearMonthDate jalaliDate = CalendarDateUtilKt.getJalaliDateSeparatedValuesTimeZoneIgnored(bill.getDate());
            // Only year and month are kept here, and the same +1 shift applies.
            list.add(new MonthlyBillWithJalali(bill, jalaliDate.getYear(), jalaliDate.getMonth() + 1));
        }

        MonthlyBillWithJalali firstBill = CollectionsKt.first(list);
        MonthlyBillWithJalali lastBill = CollectionsKt.last(list);

        Map<Integer, List<MonthlyBillWithJalali>> billsByYear = new LinkedHashMap<>();
        for (MonthlyBillWithJalali item : list) {
            Integer key = item.getYear();
            List<MonthlyBillWithJalali> group = billsByYear.get(key);
            if (group == null) {
                group = new ArrayList<>();
                billsByYear.put(key, group);
            }
            group.add(item);
        }
        List<PFMChartViewModel.ChartWithTitle> charts = new ArrayList<>(billsByYear.size());
        for (Map.Entry<Integer, List<MonthlyBillWithJalali>> entry : billsByYear.entrySet()) {
            int year = entry.getKey().intValue();
            List<MonthlyBillWithJalali> billsForYear = entry.getValue();

            // Create a map of month -> BillWithJalali for quick lookup
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(billsForYear, 10)), 16);
            Map<Integer, MonthlyBillWithJalali> billsByMonth = new LinkedHashMap<>(capacity);
            for (MonthlyBillWithJalali item : billsForYear) {
                // A later bill in the same month replaces an earlier one in this lookup, so a
                // month shows one bill's totals, not their sum.
                billsByMonth.put(item.getMonth(), item);
            }

            // Build list of BarItems for all months from 1 to 12
            IntRange months = new IntRange(1, 12);
            List<BarItem> barItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(months, 10));
            IntIterator monthIterator = months.iterator();
            while (monthIterator.hasNext()) {
                int index = monthIterator.nextInt();
                MonthlyBillWithJalali billForDay = billsByMonth.get(index);
                // A month is in range unless it lies in the first entry's year before that entry's
                // month, or in the last entry's year after that entry's month. With the last entry
                // at 1402/7, months 8 to 12 of 1402 are flagged false.
                boolean firstMonthOfYear = year != firstBill.getYear() || index >= firstBill.getMonth();
                boolean lastMonthOfYear = !(year == lastBill.getYear() && index > lastBill.getMonth());

                if (mode == BillType.TOTAL_CREDITOR.get()) {
                    if (billForDay != null) {
                        billForDay.getBill().getTotalPeriodCreditor();
                    }
                } else if (mode == BillType.TOTAL_DEBTOR.get() && billForDay != null) {
                    billForDay.getBill().getTotalPeriodDebtor();
                }
                // The month name is looked up by the index 1 to 12, and a null name becomes an
                // empty label.
                String persianMonthName = CalendarDateUtilKt.getPersianMonthName(index);
                // The bar key is "year/month" without padding, such as "1402/7", and amounts fall
                // back to 0 for months with no bill.
                BarItem barItem = new BarItem(
                        persianMonthName != null ? persianMonthName : "",
                        year + "/" + index + "",
                        firstMonthOfYear && lastMonthOfYear,
                        billForDay != null ? billForDay.getBill().getDate() : null,
                        billForDay != null ? billForDay.getBill().getTotalPeriodCreditor() : (long) 0,
                        billForDay != null ? billForDay.getBill().getTotalPeriodDebtor() : (long) 0
                );
                barItems.add(barItem);
            }
            charts.add(new PFMChartViewModel.ChartWithTitle(String.valueOf(year), barItems));
        }
        // Year keys are compared as strings, which matches numeric order while all years have the
        // same number of digits.
        Comparator<PFMChartViewModel.ChartWithTitle> byKey = (a, b) -> ComparisonsKt.compareValues((Comparable) a.getKey(), (Comparable) b.getKey());
        return CollectionsKt.sortedWith(charts, byKey);
    }
}
