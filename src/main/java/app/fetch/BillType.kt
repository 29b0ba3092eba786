package app.fetch

/**
 * Which side of the account's bills a PFM chart shows (in no file; written from its callers, which
 * name it BillType, ReportType and ChartMode): money in (creditor) or money out (debtor). The codes
 * are only passed between the filter, the chart and its mapper, so they count from 1 (chosen).
 */
enum class BillType(private val value: Int) {
    TOTAL_CREDITOR(1),
    TOTAL_DEBTOR(2);

    fun get(): Int = value
}
