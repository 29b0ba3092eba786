/*
 * Holds an agreement's id, title, content and enable flag, all nullable.
 */
package com.evridor.wepod.model

data class AgreementModel (
        val id       : Long?,
        val title    : String?,
        val content  : String?,
        val enable   : Boolean?
)
