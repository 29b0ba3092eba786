package app

/**
 * Test tags of the transaction report screens (written: in no file; the details screen names the one it uses).
 */
enum class TransactionsReportScreens(val tag: String) {
    DigitalTransactionDetailsScreen("DigitalTransactionDetailsScreen")
}
