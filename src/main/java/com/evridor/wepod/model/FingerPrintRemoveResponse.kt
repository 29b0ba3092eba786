/*
 * Carries one nullable message text; equality and copying involve only that field.
 */
package com.evridor.wepod.model

data class FingerPrintRemoveResponse (
     val message : String?,
     )
