/*
 * Describes one validation step by type code and status, with optional text and icon URLs.
 */
package com.evridor.wepod.data.model

data class ValidationInquiryRequestItem(val typeCode: Int, val status: Int,val title :String?,val description :String?,val iconUrl :String?,val successIconUrl :String?)
