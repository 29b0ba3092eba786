/*
 * Pairs an optional contract number with a show flag that defaults to false.
 */
package com.evridor.wepod.model

data class ContractsActivationNotificationModel(
    var contractNo : Long?=null,
    var show : Boolean = false
)
