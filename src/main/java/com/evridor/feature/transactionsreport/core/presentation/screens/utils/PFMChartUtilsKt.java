/*
 * Turns chart entries into axis labels, one per entry and in input order, each taken from the
 * entry's key. The month-year variant rewrites date-like keys, while the year variant passes keys
 * through unchanged.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.utils;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel.PFMChartViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PFMChartUtilsKt {
    /**
     * A key such as "140203" gives year 1402 and month 2, so the label is the name returned by
     * getPersianMonthName(2), a space, then 1402. Keys under six characters are kept as they are,
     * and characters after the sixth are ignored. Non-digits in the first six characters make
     * parseInt throw NumberFormatException.
     */
    public static final List<String> getMonthYearListFromChartData(List<PFMChartViewModel.ChartWithTitle> chartWithTitles) {
        Intrinsics.checkNotNullParameter(chartWithTitles, "");
        Iterable<PFMChartViewModel.ChartWithTitle> iterable = chartWithTitles;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PFMChartViewModel.ChartWithTitle chartWithTitle : iterable) {
            String key = chartWithTitle.getKey();
            // Keys of six or more characters hold a four-digit year followed by a two-digit month
            if (key.length() >= 6) {
                int year = Integer.parseInt(StringsKt.take(key, 4));
                key = CalendarDateUtilKt.getPersianMonthName(Integer.parseInt(key.substring(4, 6))) + " " + year;
            }
            collection.add(key);
        }
        return (List) collection;
    }

    /**
     * Returns the keys exactly as stored, with no length check or parsing.
     */
    public static final List<String> getYearListFromChartData(List<PFMChartViewModel.ChartWithTitle> chartWithTitles) {
        Intrinsics.checkNotNullParameter(chartWithTitles, "");
        Iterable<PFMChartViewModel.ChartWithTitle> iterable = chartWithTitles;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PFMChartViewModel.ChartWithTitle chartWithTitle : iterable) {
            collection.add(chartWithTitle.getKey());
        }
        return (List) collection;
    }
}
