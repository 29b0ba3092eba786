/*
 * A serializable value holding one integer account type (default 0), whose string form, equality
 * and hash all depend only on that field.
 */
package com.evridor.feature.transactionsreport.common

@kotlinx.serialization.Serializable
class DigitalTransactionSelectContact(
  private val accountType: Int = 0,
) {
  override fun toString(): String =
      "DigitalTransactionSelectContact(accountType=$accountType)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is com.evridor.feature.transactionsreport.common.DigitalTransactionSelectContact) return false
    // Two instances are equal exactly when their account types match.
    if (this.accountType != other.accountType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Starting from zero, the hash equals the account type itself, so accountType 3 gives 31 * 0 +
    // 3 = 3.
    result = 31 * result + accountType.hashCode()
    return result
  }
}
