/*
 * Captures every argument and flag of one DigitalTransactionListWidgetWithBalance_upBTbn8 call so
 * the composer's restart scope can replay it. invoke receives a composer and an int, casts them,
 * and passes everything to recomposeDigitalTransactionListWidgetWithBalance, which reruns the call
 * as a forced run.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.evridor.wepod.presentation.components.receipt.ReceiptStatus;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Used as a two-argument function: the first argument must be a Composer and the second an
 * Integer, or the casts in invoke fail.
 */
public final class DigitalTransactionListWidgetUpdater implements Function2 {
    /**
     * Argument values as resolved on the last run; omitted ones are still passed and are defaulted
     * again through $$default.
     */
    public final Modifier $modifier;
    public final String $logoUrl;
    public final Painter $logoPainter;
    public final Painter $placeholderPainter;
    public final float $iconSize;
    public final long $amount;
    public final Long $balance;
    public final String $title;
    public final String $balanceText;
    public final Function0 $onClick;
    public final boolean $isIncoming;
    public final ReceiptStatus $status;
    public final String $description;
    /**
     * The raw changed, changed1 and defaultMask from the original call, stored unshifted;
     * conversion to a forced run happens only on replay.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public DigitalTransactionListWidgetUpdater(Modifier $modifier, String $logoUrl, Painter $logoPainter,
            Painter $placeholderPainter, float $iconSize, long $amount, Long $balance, String $title,
            String $balanceText, Function0 $onClick, boolean $isIncoming, ReceiptStatus $status, String $description,
            int $$changed, int $$changed1, int $$default) {
        this.$modifier = $modifier;
        this.$logoUrl = $logoUrl;
        this.$logoPainter = $logoPainter;
        this.$placeholderPainter = $placeholderPainter;
        this.$iconSize = $iconSize;
        this.$amount = $amount;
        this.$balance = $balance;
        this.$title = $title;
        this.$balanceText = $balanceText;
        this.$onClick = $onClick;
        this.$isIncoming = $isIncoming;
        this.$status = $status;
        this.$description = $description;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Returns the Unit produced by the replayed call.
        return DigitalTransactionListItemWidgetWithBalanceKt.recomposeDigitalTransactionListWidgetWithBalance(
                this.$modifier, this.$logoUrl, this.$logoPainter, this.$placeholderPainter, this.$iconSize,
                this.$amount, this.$balance, this.$title, this.$balanceText, this.$onClick, this.$isIncoming,
                this.$status, this.$description, this.$$changed, this.$$changed1, this.$$default, (Composer) p1,
                ((Integer) p2).intValue());
    }
}
