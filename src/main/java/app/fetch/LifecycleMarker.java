/*
 * Adds no members; it only exposes ViewModelComponentBuilder under this package-private name.
 */
package app.fetch;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

interface LifecycleMarker extends ViewModelComponentBuilder {
}
