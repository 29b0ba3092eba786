package shared

/**
 * A customer-deposit transfer's status code as the receipt reads it (in no file; written from
 * CustomerDepositTransferReceiptViewModel). The server stand-in answers 1 for a done transfer.
 */
enum class TransactionStatus(private val code: Int) {
    DONE(1),
    PENDING(2),
    FAILED(3);

    fun get(): Int = code
}
