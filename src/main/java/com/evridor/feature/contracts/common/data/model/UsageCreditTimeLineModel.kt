package com.evridor.feature.contracts.common.data.model

data class UsageCreditTimeLineModel(
    /* Dates Information */

    // شروع دوره با عنوان خرید
    val creationDate: String? = null,
    // پایان دوره خرید
    val finalDate: String? = null,
    // وصول وجه معامله
    val settlementDate: String? = null,
    // تسویه تسهیلات
    val extensionDate: String? = null,
    // شروع دوره با عنوان وصول وجه معامله
    val isSettlementReady: Boolean? = null,
    // شروع دوره با عنوان تسویه تسهیلات
    val isExtensionReady: Boolean? = null,
    // پایان تمدید قرار داد
    val isExtensionFinished: Boolean? = null,

    /* Remaining days */

    // باقی مده تا شروع دوره خرید
    val remainingFinalDate: Int? = null,
    // باقی مانده شروع تمدید
    val remainingExtensionDate: Int? = null,
    // باقی مانده شروع وصول
    val remainingSettlementDate: Int? = null,

    /* Durations */

    // مدت زمان خرید
    val finalDays: Int? = null,
    // مدت زمان وصول وجوه
    val settlementDays: Int? = null,
    // مدت زمان تمدید پرداخت
    val extendPaymentDuration: Int? = null,

    // مدت زمان تمدید تسهیلات
    val extensionDays: Int? = null,
    // تعداد دفعات مجاز تمدید
    val extendedCount: Int? = null,

    /* EXtraInfo */
    val isCancelableContract: Boolean? = null,

    /* Extend Payment
    * */
    val isExtendPaymentReady: Boolean? = null,
    val isExtendPaymentFinished: Boolean? = null,
    val extendPaymentDays: Int? = null,
    val extendPaymentCount: Int? = null,

    val isExtendInstallmentReady: Boolean? = null,
    val remainingExtendPaymentDate: Int? = null,
    val extendPaymentDate: String? = null,
    val autoDebitWithdrawalInfo: AutoDebitWithdrawalInfo? = null,

    /*
    * تم گرافیکی شروع_وصول
    * */
    val isSettlementProgressBarAlertDays: Boolean = false,
    val extendPaymentCountInfo: String? = null,
    val installmentStatus: String? = null,
    val isInstallmentPaid: Boolean? = null,
    val hasAssurance: Boolean? = null,
)
