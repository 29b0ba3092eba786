/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.fetch;

public final class InstallationsHelper {
}
