/*
 * Adds no members; it only exposes ActivityComponentBuilder under this package-private name.
 */
package app.fetch;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

interface ScopeMarker extends ActivityComponentBuilder {
}
