package ir.fennolin.sdk_notif.internal.core.data.datasources.remote.interceptors

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.core.platform.logging.logE
import ir.fennolin.sdk_notif.internal.core.platform.startup.SdkContextHolder
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector
import ir.fennolin.sdk_notif.internal.provider.domain.repositories.ProviderRepository
import ir.fennolin.sdk_notif.internal.registration.domain.repositories.RegistrationRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.locks.ReentrantLock

internal class AuthInterceptor(
	private val registrationRepository: RegistrationRepository,
	private val providerRepository: ProviderRepository,
) : Interceptor {

	private val lock = ReentrantLock()

	@Volatile
	private var cachedToken: String? = null

	@Volatile
	private var cachedIsSecondary: Boolean? = null

	@Volatile
	private var cachedAppId: String? = null

	@Volatile
	private var cachedPackageName: String? = null

	override fun intercept(chain: Interceptor.Chain): Response {
		// گرفتن کش یا دینامیک مقادیر ثابت
		val token = getOrFetchToken()
		val isSecondary = getOrFetchIsSecondary()
		val appId = getOrFetchAppId()
		val packageName = getOrFetchPackageName()
		val currentProvider = fetchCurrentProvider()

		// Build the initial request
		val request = addHeadersToRequest(
			chain.request(),
			token,
			isSecondary,
			currentProvider,
			appId,
			packageName
		)
		val response = chain.proceed(request)

		// Check for errorCode 100
		if (shouldRetryWithNewToken(response)) {
			// OkHttp refuses a second proceed on the chain while the previous response is still
			// open.
			response.close() // Close the current response

			val newToken = lockAndRefreshToken(lock)
			if (newToken != null) {
				// header() replaces existing values, so the old apiToken is overwritten rather
				// than duplicated. Only one retry is made per call.
				val newRequest = addHeadersToRequest(
					request,
					newToken,
					isSecondary,
					currentProvider,
					appId,
					packageName
				)
				return chain.proceed(newRequest)
			}
		}
		return response
	}

	private fun getOrFetchToken(): String {
		val cached = cachedToken
		return if (cached == null) {
			synchronized(this) {
				// The volatile read skips locking once cached, and the recheck inside synchronized
				// stops concurrent first calls from loading twice. A null token is not cached, so
				// "" is sent and the next request loads again.
				cachedToken ?: runBlocking {
					registrationRepository.getRegistrationConfig()?.apiToken
				}?.also { cachedToken = it } ?: ""
			}
		} else {
			cached
		}
	}

	private fun getOrFetchIsSecondary(): Boolean {
		val cached = cachedIsSecondary
		return if (cached == null) {
			synchronized(this) {
				// A missing config caches false permanently.
				cachedIsSecondary ?: runBlocking {
					registrationRepository.getRegistrationConfig()?.isSecondary ?: false
				}.also { cachedIsSecondary = it }
			}
		} else {
			cached
		}
	}

	private fun getOrFetchAppId(): String {
		val cached = cachedAppId
		return if (cached == null) {
			synchronized(this) {
				cachedAppId ?: runBlocking {
					registrationRepository.getRegistrationConfig()?.appId
				}?.also { cachedAppId = it } ?: ""
			}
		} else {
			cached
		}
	}

	private fun getOrFetchPackageName(): String {
		val cached = cachedPackageName
		return if (cached == null) {
			synchronized(this) {
				cachedPackageName ?: runBlocking {
					// A failure here caches "" for the life of this instance.
					try {
						SdkContextHolder.getAppContext().packageName
					} catch (e: Exception) {
						""
					}
				}.also { cachedPackageName = it }
			}
		} else {
			cached
		}
	}

	/**
	 * Not cached, so each request reads the provider afresh.
	 */
	private fun fetchCurrentProvider(): String = runBlocking {
		providerRepository.getProvider().value
	}

	/**
	 * Checks if the response indicates an invalid token.
	 * To support retry mechanisms (reading the body without closing the stream),
	 * this function uses `peekBody(16384)` to read the body without consuming it.
	 *
	 * @param response The network response.
	 * @return `true` if the token is invalid (errorCode 100), `false` otherwise.
	 */
	private fun shouldRetryWithNewToken(response: Response): Boolean {
		// Peeks at most 16384 bytes without consuming the body, so the response can still be read
		// if it is returned unchanged. A blank body means no retry.
		val bodyString = response.peekBody(16384).string().takeIf { it.isNotBlank() } ?: return false
		return try {
			// optInt yields 0 when errorCode is absent, so only an explicit 100 triggers a
			// refresh. A non-JSON body lands in the catch and gives false.
			val errCode = JSONObject(bodyString).optInt("errorCode")
			errCode == 100
		} catch (e: Exception) {
			false
		}
	}

	private fun addHeadersToRequest(
		request: Request,
		token: String,
		isSecondary: Boolean,
		currentProvider: String,
		appId: String,
		packageName: String,
	): Request {
		return request.newBuilder()
			.header("apiToken", token)
			.header("Sdk-Version-Code", "7")
			.header(
				"Sdk-Version-Name",
				"1.2.11-without-notibase(7)",
			)
			.header("Is-Secondary", isSecondary.toString())
			.header("Client-Provider", currentProvider)
			.header("App-Id", appId)
			.header("Package-Name", packageName)
			.build()
	}

	private fun lockAndRefreshToken(lock: ReentrantLock): String? {
		lock.lock()
		try {
			logD(
				"lockAndRefreshToken",
				"Refreshing token.",
			)
			return runBlocking {
				val result = PushSdkInjector.injectRefreshAccessTokenUseCase().invoke()
				if (result is UseCaseResult.Success<*>) {
					val newToken = result.data as String?
					cachedToken = newToken
					newToken
				} else {
					null
				}
			}
		} catch (e: Exception) {
			logE(
				"lockAndRefreshToken",
				"Error refreshing token: $e",
			)
			e.printStackTrace()
			return null
		} finally {
			lock.unlock()
		}
	}
}
