/*
 * Names two account number kinds, Sheba and Card, with no attached values.
 */
package com.evridor.wepod.system.enums;

public enum AccountNumberType {
    Sheba, Card
}
