package app.fetch

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatParsingUtilsTest {

    /** A thread's metadata keeps its escaped characters: the threads screen reads the bot's correlationId from it. */
    @Test
    fun escapedCharactersInThreadMetadataAreDecoded() {
        val metadata = "{\"correlationId\":\"shop\\u002dbot\"}"
        assertEquals("shop-bot", ChatParsingUtils.parseJsonObject(metadata).optString("correlationId"))
    }
}
