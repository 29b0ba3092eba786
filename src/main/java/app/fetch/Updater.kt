// A Java-callable bridge to Compose's androidx.compose.runtime.Updater for the decompiled callers, whose
// real functions have mangled names (Updater.constructor-impl, Updater.set-impl).
package app.fetch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as ComposeUpdater

object Updater {
    // Updater is a value class over the composer: constructor-impl hands back the composer it wraps.
    @JvmStatic fun constructor_impl(composer: Composer): Composer {
        ComposeUpdater<Any?>(composer)
        return composer
    }

    @JvmStatic fun <T, V> set_impl(composer: Composer, value: V, block: T.(V) -> Unit) = ComposeUpdater<T>(composer).set(value, block)
}
