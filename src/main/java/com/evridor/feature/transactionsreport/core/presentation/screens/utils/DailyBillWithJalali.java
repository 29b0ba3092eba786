/*
 * Immutable value holder that pairs an AccountBill with the Jalali year, month and day computed
 * from its date. The chart mapper uses it to group bills by month and to look them up by day
 * without parsing the date string again. The constructor stores the values as given, and equality
 * and hashing cover all four fields.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.utils;

import com.evridor.feature.transactionsreport.common.data.model.AccountBill;

import kotlin.jvm.internal.Intrinsics;

public final class DailyBillWithJalali {
    private final AccountBill bill;
    private final int year;
    private final int month;
    private final int day;

    public DailyBillWithJalali(AccountBill bill, int year, int month, int day) {
        this.bill = bill;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final AccountBill getBill() {
        return this.bill;
    }

    public final int getYear() {
        return this.year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getDay() {
        return this.day;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyBillWithJalali)) {
            return false;
        }
        // The bill is compared with a null-safe equality check, then the three date parts in turn,
        // and the method returns false at the first field that differs.
        if (!Intrinsics.areEqual(this.bill, ((DailyBillWithJalali) other).bill)) {
            return false;
        }
        if (this.year != ((DailyBillWithJalali) other).year) {
            return false;
        }
        if (this.month != ((DailyBillWithJalali) other).month) {
            return false;
        }
        return this.day == ((DailyBillWithJalali) other).day;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with the usual multiply-by-31 chain, in the same field
        // order that equals compares them.
        return (((((this.bill.hashCode() * 31) + Integer.hashCode(this.year)) * 31) + Integer.hashCode(this.month)) * 31) + Integer.hashCode(this.day);
    }

    @Override
    public final String toString() {
        return "BillWithJalali(bill=" + this.bill + ", year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
    }
}
