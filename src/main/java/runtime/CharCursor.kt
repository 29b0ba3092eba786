package runtime

/**
 * The index that the obfuscator's string decoders (GraphAuthenticationLogin.decryptString) step
 * through their char arrays; nothing but the position is kept.
 */
class CharCursor {
    @JvmField
    var index: Int = 0
}
