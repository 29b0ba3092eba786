/*
 * Captures every argument of a ContentSection call, so that the call can later be rerun with a new
 * composer. Invoking it forwards the receipt data, receipt model, expanded flag, click callback
 * and the original change and default masks to ContentSection$lambda$1, together with the composer
 * and change value supplied at that time.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens;

import com.evridor.core.data.model.DynamicShareReceiptModel;
import com.evridor.core.data.model.ShareReceiptMainData;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ContentSectionLambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final Function1 $onClick;
    public final DynamicShareReceiptModel $receiptModel;
    public final ShareReceiptMainData $this_ContentSection;
    public final boolean isExpanded;

    public ContentSectionLambda(ShareReceiptMainData shareReceiptMainData, DynamicShareReceiptModel dynamicShareReceiptModel, boolean isExpanded, Function1 onClick, int changed, int defaults) {
        this.$this_ContentSection = shareReceiptMainData;
        this.$receiptModel = dynamicShareReceiptModel;
        this.isExpanded = isExpanded;
        this.$onClick = onClick;
        this.$$changed = changed;
        // The defaults mask from the original call is kept unchanged, so the rerun uses the same
        // default arguments as the first call.
        this.$$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Two separate change values reach the target: the captured $$changed from the original
        // call and the fresh one unboxed here.
        return CustomerDepositReportDetailsScreenKt.ContentSection$lambda$1(this.$this_ContentSection, this.$receiptModel, this.isExpanded, this.$onClick, this.$$changed, this.$$default, composer, changed.intValue());
    }
}
