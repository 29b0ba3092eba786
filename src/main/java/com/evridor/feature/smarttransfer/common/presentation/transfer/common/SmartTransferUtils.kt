package com.evridor.feature.smarttransfer.common.presentation.transfer.common

import com.evridor.feature.smarttransfer.common.data.model.ShaparakPublicKeyHandler
import java.util.concurrent.TimeUnit

/**
 * The smart-transfer helper the current card screens call. The object stood in no current file;
 * V2's SmartTransferUtils (wepod/presentation/screens/smarttransfer/util, out: it calls some 40 names
 * no file holds) builds the same payload in encryptTransferData. The voice players' and recorders'
 * time label is here too.
 */
object SmartTransferUtils {

    /**
     * The card data a Shaparak transfer sends: "cvv2|pin2|amount|destination|" sealed with RSA under
     * the device's Shaparak public key (ShaparakPublicKeyHandler, which reads the key through hidden
     * strings); "" when nothing comes back.
     */
    fun encryptRSAShaparak(cvv2: String, pin2: String, amount: Long, destinationCard: String): String =
        ShaparakPublicKeyHandler().encryptRSA("$cvv2|$pin2|$amount|$destinationCard|").orEmpty()

    /**
     * A countdown of [leftSeconds] as "mm:ss" (V2's formatCountdown, under the name the card-info
     * sheet calls): 65 gives "01:05", 0 gives "00:00".
     */
    fun millisToFormatString(leftSeconds: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(leftSeconds * 1000)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(leftSeconds * 1000) % 60
        return "%02d:%02d".format(minutes, seconds)
    }

    /**
     * Takes whole seconds: 75 gives "01:15", 605 gives "10:05", 0 gives "00:00", as core's voice recorder writes it.
     */
    fun convertRemainingDurationToString(seconds: Number): String {
        val millis = seconds.toLong() * 1000L
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val rest = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return "${if (minutes > 0) minutes.toString().padStart(2, '0') else "00"}:${if (rest > 0) rest.toString().padStart(2, '0') else "00"}"
    }
}
