package com.evridor.wepod.system.util

/** The text checks the V1 models (LinkedUser, ContactModel) make on names: null and "" both count as empty. */
object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
