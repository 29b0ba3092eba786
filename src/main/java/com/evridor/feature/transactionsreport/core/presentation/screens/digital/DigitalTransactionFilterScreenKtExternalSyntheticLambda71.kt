package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm

/**
 * Holds thirty-one values and only passes them on. optionalValue may be null and is passed
 * unchanged. The MutableState and MutableIntState fields are interleaved: firstIntState comes after seventhState, and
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
    val firstState: MutableState,
    val secondState: MutableState,
    val thirdState: MutableState,
    val fourthState: MutableState,
    val fifthState: MutableState,
    val sixthState: MutableState,
    val seventhState: MutableState,
    val firstIntState: MutableIntState,
    val eighthState: MutableState,
    val ninthState: MutableState,
    val tenthState: MutableState,
    val secondIntState: MutableIntState,
    val thirdIntState: MutableIntState,
    val eleventhState: MutableState,
    val twelfthState: MutableState,
    val thirteenthState: MutableState,
    val fourteenthState: MutableState,
    val fifteenthState: MutableState,
    val sixteenthState: MutableState,
    val seventeenthState: MutableState,
    val eighteenthState: MutableState,
    val nineteenthState: MutableState,
    val twentiethState: MutableState,
    val twentyFirstState: MutableState) : uvi {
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
