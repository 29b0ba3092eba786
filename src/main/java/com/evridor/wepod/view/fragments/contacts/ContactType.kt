/*
 * Maps three contact groups to the integer codes 0, 1 and 2.
 */
package com.evridor.wepod.view.fragments.contacts

enum class ContactType(private val intValue: Int) {
    ALL_CONTACTS(0),
    POD_CONTACTS(1),
    NON_POD_CONTACTS(2);

    fun get() = intValue
}
