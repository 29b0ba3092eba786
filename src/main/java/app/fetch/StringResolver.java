/*
 * Maps a pair of strings to a string. NoOpStringResolver returns null for every pair.
 */
package app.fetch;

interface StringResolver {
    String resolve(String first, String second);
}
