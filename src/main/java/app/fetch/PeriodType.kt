package app.fetch

/**
 * The period a PFM chart sums its bills over, by the code the billing API's periodType takes (in no
 * file; written from PFMChartViewModel and the PFM filter, which names it FilterType). No file gives
 * the codes: 1 and 2 are chosen, and the server stand-in reads 2 as monthly.
 */
enum class PeriodType(private val value: Int) {
    DAILY(1),
    MONTHLY(2);

    fun get(): Int = value
}
