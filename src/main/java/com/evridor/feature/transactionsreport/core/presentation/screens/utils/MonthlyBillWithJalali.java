/*
 * Immutable value holder that pairs an AccountBill with the Jalali year and month derived from its
 * date. The yearly chart mapping uses it to group bills by year and to find each month's bill.
 * Equality and hashing are based on the bill plus both date parts.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.utils;

import com.evridor.feature.transactionsreport.common.data.model.AccountBill;

import kotlin.jvm.internal.Intrinsics;

public final class MonthlyBillWithJalali {
    private final AccountBill bill;
    private final int year;
    private final int month;

    public MonthlyBillWithJalali(AccountBill bill, int year, int month) {
        this.bill = bill;
        this.year = year;
        this.month = month;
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthlyBillWithJalali)) {
            return false;
        }
        // The bill is compared null-safely first, then year and month, and the first difference
        // ends the check.
        if (!Intrinsics.areEqual(this.bill, ((MonthlyBillWithJalali) other).bill)) {
            return false;
        }
        if (this.year != ((MonthlyBillWithJalali) other).year) {
            return false;
        }
        return this.month == ((MonthlyBillWithJalali) other).month;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based hash chain, in the order equals checks the fields: bill, year,
        // month.
        return (((this.bill.hashCode() * 31) + Integer.hashCode(this.year)) * 31) + Integer.hashCode(this.month);
    }

    @Override
    public final String toString() {
        return "BillWithJalali(bill=" + this.bill + ", year=" + this.year + ", month=" + this.month + ")";
    }
}
