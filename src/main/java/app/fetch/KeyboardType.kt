// A Java-callable bridge to Compose's androidx.compose.ui.text.input.KeyboardType for the decompiled
// callers, whose real functions have mangled names (KeyboardType.Companion.getNumber-PjHm6EE). Java
// holds a KeyboardType as its int value; a value class hashes as that int, which is how it is read here.
package app.fetch

import androidx.compose.ui.text.input.KeyboardType as ComposeKeyboardType

class KeyboardType private constructor() {
    companion object {
        fun getText_PjHm6EE(): Int = ComposeKeyboardType.Text.hashCode()
        fun getNumber_PjHm6EE(): Int = ComposeKeyboardType.Number.hashCode()
    }
}
