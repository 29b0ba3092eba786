package app.fetch

/**
 * How a transfer's destination came in (in no file; written from its callers): picked or typed as a card (CARD) or read
 * from a scanned QR code (QRCODE). `get()` is the code that the routes carry; the confirm call tags a QRCODE transfer.
 */
enum class QrMode(private val code: Int) {
    CARD(0),
    QRCODE(1);

    fun get(): Int = code
}
