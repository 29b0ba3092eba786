/*
 * Lists the two account-number kinds a transfer can use, Sheba and Card, with no extra data.
 */
package com.evridor.feature.smarttransfer.common.presentation.enums;

public enum AccountNumberType {
    Sheba, Card
}
