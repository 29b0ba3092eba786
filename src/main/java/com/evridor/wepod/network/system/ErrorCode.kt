/*
 * Defines server error conditions, each paired with the string code the server sends. get()
 * returns that raw code, which differs from the constant's name, so matching a server value means
 * comparing it against get().
 */
package com.evridor.wepod.network.system

/**
 * Error codes returned by the server.
 */
enum class ErrorCode(private val stringValue: String) {
    LOW_CREDIT("9"),
    PROMOTE_REQUIRED("192"),

    DIGITAL_CARD_REQUIRED("319"),
    DEVICE_LOCKED("310"),
    ENQUIRY_EXPIRED("325"),
    ENQUIRY_FAILED("326"),
    ENQUIRY_UNSPECIFIED("327"),
    WAIT_FOR_INQUIRY("329"),
    DIGITAL_EXPENSE_LIMIT_EXCEEDED("323"),
    MONEY_TRANSFER_INVALID_PASSWORD("330"),
    VALIDATION_INQUIRY_IS_EXPIRED("331"),
    SCORE_RECEIVER_PROMOTE_REQUIRED("332"),
    DIGITAL_EXPENSE_LIMIT_EXCEEDED_FOR_VALIDATION("333"),
    PHYSICAL_CARD_REQUIRED("334"),

    CRITICAL_VALIDATION_ERROR("10000"),
    POSTAL_CODE_INQUIRY_ERROR("1313");

    fun get() = stringValue
}
