package app.fetch

/**
 * A transfer's state code as the Pol receipt reads it (in no file; written from its call). Chosen: pending is 2,
 * as shared.TransactionStatus.
 */
enum class TransferState(private val code: Int) {
    PENDING(2);

    fun get(): Int = code
}
