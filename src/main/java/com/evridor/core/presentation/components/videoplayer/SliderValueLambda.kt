/*
 * Wraps a Float callback so that each value passed in reaches sliderValueLambda0 alongside it.
 */
package com.evridor.core.presentation.components.videoplayer

class SliderValueLambda(
    private val onValueChange: Function1<Float, Unit>,
) : Function1<Float, Unit> {
    public override operator fun invoke(p0: Float): Unit = sliderValueLambda0(onValueChange, p0)
}
