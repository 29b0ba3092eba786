/*
 * Keeps a DigitalCardApi2 instance in a private property and declares no methods.
 */
package app.fetch

class RepositoryHolder2 (
    private val repository: DigitalCardApi2
)
