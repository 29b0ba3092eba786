/*
 * Shape whose outline is a path drawn by a three-argument builder passed in by the caller. For
 * each outline a fresh path is created, filled by the builder, closed and wrapped as a generic
 * outline. Two shapes are equal only when they hold the same builder object.
 */
package app.fetch;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class PathShape implements Shape {
    private final Lambda3<Path, Size, LayoutDirection, UnitValue> pathBuilder;

    public PathShape(Lambda3<? super Path, ? super Size, ? super LayoutDirection, UnitValue> pathBuilder) 
    {
        this.pathBuilder = (Lambda3<Path, Size, LayoutDirection, UnitValue>) pathBuilder;
    }

    @Override // androidx.compose.ui.graphics.Shape
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) 
    {
        Path path = AndroidPath_androidKt.Path();
        // The packed size long is boxed into a Size so it can pass through the generic builder;
        // density is not passed on.
        this.pathBuilder.invoke(path, Size.box_impl(size), layoutDirection);
        // Closing ends the last contour, so the outline is closed even if the builder left it
        // open.
        path.close();
        return (Outline) new Outline.Generic(path);
    }

    public boolean equals(Object obj) 
    {
        PathShape pathShape = this;
        if (pathShape == obj) 
        {
            return true;
        }
        if (!(obj instanceof PathShape)) 
        {
            obj = null;
        }
        PathShape pathShape2 = (PathShape) obj;
        return (pathShape2 != null ? pathShape2.pathBuilder : null) == this.pathBuilder;
    }

    public int hashCode() 
    {
        return this.pathBuilder.hashCode();
    }
}
