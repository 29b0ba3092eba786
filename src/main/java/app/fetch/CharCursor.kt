package app.fetch

/**
 * The state that the obfuscator's char-array string decoders step through (ClientVersionCollector,
 * BotCommandsRepository): the read position, the char just read and the rotation length. Nothing
 * is decoded here.
 */
class CharCursor {
    @JvmField
    var position: Int = 0

    @JvmField
    var current: Char = '\u0000'

    @JvmField
    var shift: Int = 0
}
