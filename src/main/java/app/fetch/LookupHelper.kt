package app.fetch

import javax.inject.Inject

/**
 * Keeps repository internal so runLookup can call changeDigitalCardPin through it.
 */
class LookupHelper @Inject constructor(
    internal val repository: DigitalCardApi2,
) {
}
