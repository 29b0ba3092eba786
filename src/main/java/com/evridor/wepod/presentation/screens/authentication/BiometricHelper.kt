package com.evridor.wepod.presentation.screens.authentication

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.evridor.wepod.R
import java.security.KeyPairGenerator

/**
 * The device's biometrics for the native biometric screens, on the platform's BiometricManager and
 * BiometricPrompt (Android 10 and later; on older devices biometrics count as unavailable), and the
 * credential that the biometric registration sends to the server: an EC key pair in the Android key
 * store whose use needs the user's biometric.
 */
object BiometricHelper {
    private const val KEY_STORE = "AndroidKeyStore"
    private const val CREDENTIAL_ID = "native_biometric_credential"

    /** What the registration sends: the key's id, its public key (Base64) and how it is encoded. */
    class Credential(val id: String, val publicKey: String, val algorithm: String, val format: String)

    /** Whether the device has a biometric enrolled that the app may use. */
    fun isDeviceBiometricAvailable(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            context.getSystemService(BiometricManager::class.java)?.canAuthenticate() ==
            BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Shows the system's biometric prompt. A match calls [onSuccess], a rejected attempt [onFail];
     * closing the prompt calls neither, so the user can try again.
     */
    fun authenticate(context: Context, onSuccess: () -> Unit, onFail: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return onFail()
        val executor = context.mainExecutor
        BiometricPrompt.Builder(context)
            .setTitle(context.getString(R.string.confirm_biometric))
            .setNegativeButton(context.getString(R.string.cancel), executor) { _, _ -> }
            .build()
            .authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) = onSuccess()
                override fun onAuthenticationFailed() = onFail()
            })
    }

    /** Makes (or replaces) the device's biometric key pair and returns what the server keeps of it. */
    fun createCredential(): Credential {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(CREDENTIAL_ID, KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setUserAuthenticationRequired(true)
                .build()
        )
        val publicKey = generator.generateKeyPair().public
        return Credential(
            CREDENTIAL_ID, Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP), publicKey.algorithm, publicKey.format
        )
    }
}
