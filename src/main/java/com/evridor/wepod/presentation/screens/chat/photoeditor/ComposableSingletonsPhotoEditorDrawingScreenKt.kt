/*
 * Holds seven composable lambda instances that each draw one Icon from a drawable resource. Each
 * instance is created once on first access of the object and published as a @JvmField static, so
 * every reader of a field shares that single instance instead of allocating a new lambda.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsPhotoEditorDrawingScreenKt {
	/**
	 * The key given to composableLambdaInstance is the same one the matching block passes to
	 * traceEventStart, and false is passed as the tracked argument.
	 */
	@JvmField
	val `lambda-1`: (Composer, Int) -> Any? = composableLambdaInstance(
		-194847142,
		false,
		ComposableSingletonsPhotoEditorDrawingScreenKt1,
	)
	
	@JvmField
	val `lambda-2`: (Composer, Int) -> Any? = composableLambdaInstance(
		73571537,
		false,
		ComposableSingletonsPhotoEditorDrawingScreenKt2,
	)
	
	@JvmField
	val `lambda-3`: (Composer, Int) -> Any? = composableLambdaInstance(
		-1997708262,
		false,
		ComposableSingletonsPhotoEditorDrawingScreenKt3,
	)
	
	@JvmField
	val `lambda-4`: (Composer, Int) -> Any? = composableLambdaInstance(
		-137548354,
		false,
		ComposableSingletonsPhotoEditorDrawingScreenKt4,
	)
	
	@JvmField
	val `lambda-5`: (Composer, Int) -> Any? = composableLambdaInstance(
		1029692405,
		false,
		ComposableSingletonsPhotoEditorDrawingScreenKt5,
	)
	
	@JvmField
	val `lambda-6`: (Composer, Int) -> Any? = composableLambdaInstance(
		-1465480714,
		false,
		ComposableSingletonsPhotoEditorDrawingScreenKt6,
	)
	
	@JvmField
	val `lambda-7`: (Composer, Int) -> Any? = composableLambdaInstance(
		1017839404,
		false,
		ComposableSingletonsPhotoEditorDrawingScreenKt7,
	)
}
