/*
 * Stores a StageSpec through a chainable setter, and build copies it into a new CameraGraphStage.
 */
package app.fetch;

public final class CameraGraphBuilderStage {
    StageSpec spec;

    public final CameraGraphBuilderStage setStageSpec(StageSpec stageSpec) {
        this.spec = stageSpec;
        return this;
    }

    public final CameraGraphStage build() {
        return new CameraGraphStage(this, null);
    }
}
