package com.evridor.wepod.presentation.navigation.graphs

import kotlinx.serialization.Serializable

/** The key of the signature-result graph, whose start is [SignatureResult]. */
@Serializable
object GraphSignatureResult
