/*
 * Holds the six arguments of a CustomerDepositReportDetailScreen call plus its change flags. On
 * invoke, it forwards them with the given composer to CustomerDepositReportDetailScreen$lambda$6,
 * so the screen can run again with the same inputs.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DetailScreenLambda implements Function2<Composer, Integer, Unit> {
    public final long $amount;
    public final String $date;
    public final String $depositNumber;
    public final String $depositTitle;
    public final String $description;
    public final boolean $isDebtor;
    /**
     * The change flags of the original call; these are passed through as they are and not
     * recomputed.
     */
    public final int $$changed;

    public DetailScreenLambda(String depositNumber, String depositTitle, long amount, String date, boolean isDebtor, String description, int changed) {
        this.$depositNumber = depositNumber;
        this.$depositTitle = depositTitle;
        this.$amount = amount;
        this.$date = date;
        this.$isDebtor = isDebtor;
        this.$description = description;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The argument order must match the target exactly: number, title, amount, date, debtor
        // flag, description, then both change values.
        return CustomerDepositReportDetailsScreenKt.CustomerDepositReportDetailScreen$lambda$6(this.$depositNumber, this.$depositTitle, this.$amount, this.$date, this.$isDebtor, this.$description, this.$$changed, composer, changed.intValue());
    }
}
