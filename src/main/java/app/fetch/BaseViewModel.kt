package app.fetch

import android.util.Log
import androidx.lifecycle.ViewModel

/**
 * The base of the feature view models: a ViewModel that writes its steps to the log under its own
 * tag. A subclass may override tag() to add what tells its instances apart (a thread id ...).
 */
abstract class BaseViewModel : ViewModel() {

    open fun tag(): String = this::class.java.name

    open fun log(message: String, withError: Boolean = false) {
        if (withError) {
            Log.e(tag(), message)
        } else {
            Log.d(tag(), message)
        }
    }
}
