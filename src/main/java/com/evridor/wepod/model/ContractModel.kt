/*
 * Holds the data for one contract as a Kotlin data class that other code builds and reads. Only id
 * and contractNo must be given; every other field has a default, so a partly filled contract can
 * be created. The class has no methods of its own, only the equals, hashCode, copy and componentN
 * members that a data class generates.
 */
package com.evridor.wepod.model

import com.evridor.wepod.data.model.ExtraInfo
import com.evridor.wepod.data.model.WepodCreditConfigModel

/**
 * equals and hashCode use every constructor property, including the var fields contractStatus,
 * contractOrder and contractNo. Reassigning one of these changes the hash of an instance already
 * stored in a HashSet or HashMap. copy() keeps the same ArrayList instances rather than new lists.
 */
data class ContractModel(
    val id: Long,
    var contractStatus: Int? = null,
    var contractOrder: Int? = null,
    var contractNo: Long,
    val extraInfo: ExtraInfo? = null,
    val installmentsNumber: Int? = null,
    val businessName: String? = null,
    val creditAmount: Long? = null,
    val contractName: String? = null,
    val contractUniqueName: String? = null,
    val contractEndDate: String? = null,
    val activationDate: String? = null,
    val interestRate: Double? = null,
    val breathingPeriodType: String? = null,
    val maxBreathingPeriodCount: Int? = null,
    val creditSupplyStatus: Int? = null,
    val terms: String? = null,
    val enabled: Boolean? = null,
    val usages: ArrayList<Usage>? = null,
    val image: String? = null,
    val financialLevel: Int? = null,
    val onlyForPasargadUsers: Boolean? = null,
    val description: String? = null,
    val usageCredits: ArrayList<UsageCredit>? = null,
    val digitalCommissionFeePayed: Boolean = false,
    val digitalCommissionFeeExpiredByHour: Int? = 0,
    val digitalCommissionFee: Long? = 0,
    val wepodCreditConfig: WepodCreditConfigModel? = null,
    val wepodCreditRepaymentMonths: ArrayList<Int>? = null,
    val usageCreditExpiredDigitalCommission: UsageCreditExpiredDigitalCommission? = null,
    val contractFaqLink: String? = null,
    val extendType: Int? = null,
    val isDigitalCommissionExpireDate: Boolean? = null,
    val isShowMessageHowUseCredit: Boolean? = null,
    val nextContractInCategoryAmount: Long? = null,
    val firstContractInCategoryAmount: Long? = null,
    val settledWithDebt: Boolean? = null,
    val rangeAmountTitle: String? = null,
    val shortDescription: String? = null,
    val hashIcon: String? = null,
    val contractTitle: String? = null,
    val route: String? = null,
    val creditCardType: Int? = null
)
