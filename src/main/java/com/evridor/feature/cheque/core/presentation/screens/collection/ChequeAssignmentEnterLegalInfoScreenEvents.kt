/*
 * Actions the legal-info screen reports to its host: a national code edit carrying the new text, a
 * reason field tap, and a continue tap.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

sealed class ChequeAssignmentEnterLegalInfoScreenEvents {

    data class OnNationalCodeChange(val nationalCode: String) :
        ChequeAssignmentEnterLegalInfoScreenEvents()

    object OnReasonChange : ChequeAssignmentEnterLegalInfoScreenEvents()

    object OnConfirmClick : ChequeAssignmentEnterLegalInfoScreenEvents()

}
