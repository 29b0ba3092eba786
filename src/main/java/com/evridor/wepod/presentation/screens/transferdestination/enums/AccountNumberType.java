/*
 * Two account number kinds with no stored code; only name and ordinal tell them apart.
 */
package com.evridor.wepod.presentation.screens.transferdestination.enums;

public enum AccountNumberType {
    Sheba,
    Card
}
