// A Java-callable bridge to Compose's androidx.compose.runtime.Updater (here under its obfuscated name eit)
// for the decompiled callers, whose real functions have mangled names (constructor-impl, set-impl).
package app.fetch

import androidx.compose.runtime.Composer

object eit {
    /** constructor-impl: the composer the updater wraps. */
    @JvmStatic fun l(composer: Composer): Composer = Updater.wrap(composer)

    /** set-impl. */
    @JvmStatic fun <T, V> I(composer: Composer, value: V, block: T.(V) -> Unit) = Updater.set_impl(composer, value, block)
}
