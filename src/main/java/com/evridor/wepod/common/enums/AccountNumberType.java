/*
 * Marks an account number as either a Sheba or a card number, with no code attached.
 */
package com.evridor.wepod.common.enums;

public enum AccountNumberType {
    Sheba,
    Card
}
