package com.evridor.core.presentation.components.image

import com.evridor.core.common.util.PodSpaceUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class ImageLoaderTest {

    /**
     * A service-store item with a hash icon and a full-URL download link is loaded from that URL as
     * it is; a light:/dark: identifier with a part lacking a colon still gives the light hash's link.
     */
    @Test
    fun aServiceStoreDownloadLinkIsLoadedAsItIs() {
        val identifier = getServiceStoreManualDownloadLinkOrHashIcon("HASH1", "https://cdn.example.com/icons/x.png")!!
        assertEquals("https://cdn.example.com/icons/x.png", getUrFromHashFormat(identifier, false))
        assertEquals(PodSpaceUtil.linkPath + "a", getUrFromHashFormat("light:a,b", false))
    }
}
