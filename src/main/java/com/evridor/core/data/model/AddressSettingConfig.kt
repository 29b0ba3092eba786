/*
 * Configuration flag for showing a postal-code inquiry button, off by default.
 */
package com.evridor.core.data.model

data class AddressSettingConfig(var showPostalCodeInquiryButton:Boolean= false)
