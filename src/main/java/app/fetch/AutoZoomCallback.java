/*
 * Handles the outcome of an asynchronous zoom request for an AutoZoomController, holding the
 * request's target, base zoom, region and requested level. On success, a zoom of at least 1.0 is
 * recorded and reported back to the controller; on failure, the requested level is logged. Both
 * paths clear the controller's inProgress flag.
 */
package app.fetch;

final class AutoZoomCallback implements ResultCallback
{
    final ZoomTarget target;
    final float baseZoom;
    final ZoomRegion region;
    final float zoomLevel;
    final AutoZoomController controller;

    @Override
    public final void onSuccess(final Object result) {
        final Float zoom = (Float) result;
        // A result below 1.0 is dropped without a report, but inProgress is still cleared.
        if (zoom >= 1.0f) {
            AutoZoomController.recordZoom(this.controller, zoom.floatValue());
            this.controller.onZoomChanged(this.target, this.baseZoom, zoom.floatValue(), this.region);
        }
        this.controller.inProgress.set(false);
    }

    @Override
    public final void onFailure(final Throwable t) {
        AutoZoomController.LOGGER.log("AutoZoom", "Unable to set zoom to " + this.zoomLevel, t);
        this.controller.inProgress.set(false);
    }

    AutoZoomCallback(final AutoZoomController controller, final ZoomTarget target, final float baseZoom, final ZoomRegion region, final float zoomLevel) {
        this.target = target;
        this.baseZoom = baseZoom;
        this.region = region;
        this.zoomLevel = zoomLevel;
        this.controller = controller;
    }
}
