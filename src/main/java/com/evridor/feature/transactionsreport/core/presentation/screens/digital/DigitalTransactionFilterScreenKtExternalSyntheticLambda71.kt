package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import app.fetch.eff
import app.fetch.efm
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm

/**
 * Holds thirty-one values and only passes them on. optionalValue may be null and is passed
 * unchanged. The efm and eff fields are interleaved: firstIntState comes after seventhState, and
 * two more follow tenthState. The call must therefore follow declaration order field by field,
 * because a swap between fields of the same type still compiles.
 */
class DigitalTransactionFilterScreenKtExternalSyntheticLambda71(
    val intValue: Int,
    val shebaList: ShebaListResponse,
    val optionalValue: Int?,
    val text: String,
    val contactsModel: GetContactsModel,
    val resources: Resources,
    val callback: uvm,
    val firstState: efm,
    val secondState: efm,
    val thirdState: efm,
    val fourthState: efm,
    val fifthState: efm,
    val sixthState: efm,
    val seventhState: efm,
    val firstIntState: eff,
    val eighthState: efm,
    val ninthState: efm,
    val tenthState: efm,
    val secondIntState: eff,
    val thirdIntState: eff,
    val eleventhState: efm,
    val twelfthState: efm,
    val thirteenthState: efm,
    val fourteenthState: efm,
    val fifteenthState: efm,
    val sixteenthState: efm,
    val seventeenthState: efm,
    val eighteenthState: efm,
    val nineteenthState: efm,
    val twentiethState: efm,
    val twentyFirstState: efm) : uvi {
    override fun invoke(): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda71(
                intValue, shebaList, optionalValue, text, contactsModel, resources,
                callback,
                firstState,
                secondState,
                thirdState, fourthState, fifthState, sixthState, seventhState,
                firstIntState, eighthState, ninthState, tenthState, secondIntState,
                thirdIntState, eleventhState, twelfthState, thirteenthState, fourteenthState, fifteenthState, sixteenthState, seventeenthState, eighteenthState,
                nineteenthState, twentiethState, twentyFirstState
        )
    }
}
