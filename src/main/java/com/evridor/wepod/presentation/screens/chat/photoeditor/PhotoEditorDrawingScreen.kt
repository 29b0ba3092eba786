/*
 * Builds a photo editing screen that applies one of ten colour-matrix filters and brightness,
 * contrast and ambiance changes to an image, lets the user draw freehand strokes over it, and
 * saves the result as a JPEG in the cache directory. PhotoEditorDrawingScreen passes the image URI
 * to ContentSection, which holds all editing state: the list of finished strokes, the selected
 * filter index, the light values, the combined ColorMatrix and which bottom panel is open. The
 * combined matrix is rebuilt whenever the filter or the light values change, and it drives both
 * the on-screen preview and the saved bitmap. CanvasDraw turns raw touch events into paths through
 * handleDrawingEvent, but only while the drawing panel is open. The check button renders
 * everything on the IO dispatcher and reports the file URI, which the top-level screen forwards as
 * an event before it navigates back.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.view.MotionEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.components.util.ActionButton
import editorcomponents.ThicknessDot
import editorcomponents.ValueSlider
import imagefilters.ambianceMatrix
import imagefilters.contrastBrightnessMatrix
import imagefilters.toComposeColorMatrix
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.panelBackground
import com.evridor.wepod.presentation.theme.pickerBackground
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Entry point for the editor. It parses the incoming URI string and connects ContentSection's
 * result and crop callbacks to the view model and to navigation.
 */
@Composable
fun PhotoEditorDrawingScreen(
    appViewModel: AppViewModel,
    tempImageUri: String,
    onBackToCrop: () -> Unit,
    onBack: () -> Unit,
    cacheFileName: String
) {
    val context = LocalContext.current
    // The URI is parsed once and kept for as long as this composable stays in the composition. A
    // different tempImageUri passed on a later recomposition is not parsed again.
    var imageUri = remember { mutableStateOf(Uri.parse(tempImageUri)) }
    ContentSection(
        modifier = Modifier,
        uri = imageUri.value,
        onCropped = { uri ->
            if (uri != null) {
                // The event carries the saved file's URI and is sent before onBack, so it is
                // queued before the screen leaves. A null result, which means decoding failed,
                // does neither and leaves the editor open.
                appViewModel.sendEvent(UiEvent.EditorEvent(uri))
                onBack()
            }
        },
        onCropClick = { onBackToCrop() },
        fileName = cacheFileName
    )
}

/**
 * Holds every piece of editing state and lays out the preview, the stroke canvas, the animated
 * option panel and the bottom action bar.
 */
@Composable
private fun ContentSection(
    modifier: Modifier,
    uri: Uri? = Uri.parse(""),
    onCropped: (Uri?) -> Unit,
    onCropClick: () -> Unit,
    fileName: String
) {
    // Finished strokes, each stored as its path, its colour and its stroke width in view pixels.
    // CanvasDraw appends to this list, and both the preview canvas and the saved bitmap read it.
    val state = remember { mutableStateListOf<Triple<Path, Color, Int>>() }
    // Aspect ratio of the preview box. It stays at 1 until the image loads and then becomes
    // intrinsic width divided by height, for example 4000 / 3000 ≈ 1.33.
    val scaleFactor = remember { mutableFloatStateOf(1f) }
    val currentThickness = remember {
        mutableIntStateOf(10)
    }
    // Index into photoFilters. The filter picker writes a filter's id here, so each id must equal
    // that filter's position in the list.
    val currentFilter = remember { mutableIntStateOf(0) }
    val currentDrawingColor = remember { mutableStateOf(AppColors.red) }
    // Pixel size of the displayed image. The saved bitmap uses it to scale strokes from view
    // coordinates up to image coordinates.
    var canvasSize = remember { mutableStateOf(IntSize.Zero) }
    val lightEditingState = remember { mutableStateOf(BrightnessValue()) }
    val colorMatrix = remember { mutableStateOf(ColorMatrix()) }
    // Chooses which bottom panel is shown. Editing starts with the filter panel open.
    val currentEffect = remember { mutableStateOf(EffectType.FILTERS) }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Runs again whenever the light values or the filter index change. It rebuilds the combined
    // matrix so the preview and the export stay in sync.
    LaunchedEffect(lightEditingState.value, currentFilter.intValue) {
        // Each postConcat places its matrix after what is already there. Pixels therefore go
        // through the filter first, then contrast and brightness, then ambiance.
        val resultMatrix = ColorMatrix().apply {
            reset()
            set(photoFilters[currentFilter.intValue].colorMatrix)
            val brightness = lightEditingState.value.brightness
            postConcat(contrastBrightnessMatrix(lightEditingState.value.contrast, brightness))
            postConcat(ambianceMatrix(lightEditingState.value.ambiance))
        }
        colorMatrix.value = resultMatrix
    }
    // Choosing a different filter resets brightness, contrast and ambiance to their defaults. That
    // change in turn triggers the matrix rebuild above.
    LaunchedEffect(currentFilter.intValue) {
        lightEditingState.value = BrightnessValue()
    }

    // Renders the filtered image with the drawn lines and hands the saved file back
    val createBitmap = {
        coroutineScope.launch {
            // Decoding, drawing and compressing run on the IO dispatcher. When the block finishes,
            // the launch continues in the composition's scope, so onCropped is called after the
            // work is done.
            val editedUri = withContext(Dispatchers.IO) {
                // The elvis covers a null URI, a stream that fails to open and a stream that fails
                // to decode. In each case the block returns null, which the caller ignores.
                val original = uri?.let { context.contentResolver.openInputStream(it) }?.use {
                    BitmapFactory.decodeStream(it)
                } ?: return@withContext null
                // The output is a new ARGB_8888 bitmap at the image's full decoded resolution, not
                // at the size shown on screen.
                val result = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
                val canvas = android.graphics.Canvas(result)
                // The same combined matrix used for the preview is applied here through the paint,
                // so the saved colours match what the user saw.
                canvas.drawBitmap(original, 0f, 0f, Paint().apply {
                    colorFilter = ColorMatrixColorFilter(colorMatrix.value)
                })
                val size = canvasSize.value
                // Strokes were recorded in preview pixels, so the canvas is scaled by image size
                // over view size. For a 1080×1440 image shown at 540×720, a point (100, 50) lands
                // at (200, 100) and a width of 10 becomes 20. A zero size skips scaling.
                if (size.width > 0 && size.height > 0) {
                    canvas.scale(result.width.toFloat() / size.width, result.height.toFloat() / size.height)
                }
                // Strokes are painted in the order they were finished, over the filtered image.
                // Later strokes cover earlier ones.
                state.forEach { (linePath, lineColor, lineWidth) ->
                    canvas.drawPath(linePath.asAndroidPath(), Paint().apply {
                        isAntiAlias = true
                        style = Paint.Style.STROKE
                        color = lineColor.toArgb()
                        strokeWidth = lineWidth.toFloat()
                        strokeCap = Paint.Cap.ROUND
                        strokeJoin = Paint.Join.ROUND
                    })
                }
                // A fixed name inside the cache directory, so each export overwrites the previous
                // file with that name.
                val file = File(context.cacheDir, fileName)
                // JPEG at quality 100. Any transparency in the ARGB bitmap is lost in this format.
                file.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                Uri.fromFile(file)
            }
            onCropped(editedUri)
        }
    }

    // The lab button uses this to switch between the filter panel and no panel. Pressing it from
    // any other panel opens filters.
    val toggleDrawingOptions: () -> Unit = {
        currentEffect.value = if (currentEffect.value == EffectType.FILTERS) EffectType.NOTHING else EffectType.FILTERS
    }

    ScreenScaffold(
        topBar = {
            AppToolbar(
                actionIcon = painterResource(id = R.drawable.ic_crop),
                onActionClick = { onCropClick() },
                featureInfoTag = FeatureInfoTags.PhotoEditorDrawingScreen.tag
            )
        }
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // The thickness column floats above the image at the left edge and appears only while
            // drawing is selected.
            if (currentEffect.value == EffectType.DRAWING) {
                ThicknessPicker(
                    Modifier
                        .align(Alignment.CenterStart)
                        .zIndex(1f),
                    currentThickness.intValue
                ) { newThickness ->
                    currentThickness.intValue = newThickness
                }
            }

            Column(
                Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // The aspect ratio makes the image box match the picture's shape. As a result,
                    // the canvas size recorded below keeps the same proportions as the decoded
                    // bitmap used in the scale step.
                    Box(
                        modifier = Modifier
                            .aspectRatio(scaleFactor.floatValue)
                            .align(Alignment.Center),
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = uri,
                            contentDescription = "Image",
                            modifier = Modifier
                                .fillMaxSize()
                                .onGloballyPositioned { layoutCoordinates ->
                                    canvasSize.value = layoutCoordinates.size
                                },
                            onSuccess = { state ->
                                val drawable = state.result.drawable
                                scaleFactor.floatValue =
                                    drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                            },
                            colorFilter = ColorFilter.colorMatrix(toComposeColorMatrix(colorMatrix.value))
                        )
                        // Fills the same box as the image, so touch coordinates line up with the
                        // preview. It receives the shared stroke list and the current panel, and
                        // it only records touches when that panel is drawing.
                        CanvasDraw(
                            modifier = Modifier
                                .zIndex(0f)
                                .matchParentSize(),
                            color = currentDrawingColor.value,
                            thickness = currentThickness.intValue,
                            lines = state,
                            effectType = currentEffect.value
                        )
                    }

                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter)
                    ) {
                        // Each panel slides in from a full width offset while the old one slides
                        // out by a full width, with a fade on both. When no panel is selected,
                        // nothing is drawn.
                        AnimatedContent(
                            targetState = currentEffect.value,
                            transitionSpec = {
                                (slideInHorizontally { it } + fadeIn()) togetherWith
                                    (slideOutHorizontally { it } + fadeOut())
                            },
                            label = "effects"
                        ) { effect ->
                            when (effect) {
                                // The picker returns the tapped filter, and its id becomes the new
                                // index into photoFilters.
                                EffectType.FILTERS -> FilterPicker(
                                    uri,
                                    photoFilters[currentFilter.intValue]
                                ) { filter ->
                                    currentFilter.intValue = filter.id
                                }

                                EffectType.BRIGHTNESS -> LightEditingSlider(lightEditingState.value) { newValue ->
                                    lightEditingState.value = newValue
                                }

                                EffectType.DRAWING -> DrawingColorPicker(
                                    selectedColor = currentDrawingColor.value,
                                    onChangeSelectedColor = { newColor ->
                                        currentDrawingColor.value = newColor
                                    }
                                )

                                else -> Unit
                            }
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .height(90.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.panelBackground)
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Saves the edited image. The call only launches a coroutine and returns at
                    // once, so repeated taps start separate exports.
                    IconButton(
                        onClick = { createBitmap() }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            tint = AppColors.white
                        )
                    }
                    Row(
                        Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        IconButton(
                            onClick = toggleDrawingOptions,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    if (currentEffect.value == EffectType.FILTERS) AppColors.selected else Color.Transparent
                                )
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_laboratory),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(36.dp),
                                tint = AppColors.white
                            )
                        }
                        // Toggles the light-editing sliders. Tapping again while they are open
                        // closes every panel.
                        IconButton(
                            onClick = {
                                currentEffect.value =
                                    if (currentEffect.value == EffectType.BRIGHTNESS) EffectType.NOTHING else EffectType.BRIGHTNESS
                            },
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    if (currentEffect.value == EffectType.BRIGHTNESS) AppColors.selected else Color.Transparent
                                )
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_edit),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(36.dp),
                                tint = AppColors.white
                            )
                        }
                        // Toggles drawing mode. Only in this mode does CanvasDraw record touches
                        // and the thickness picker appear.
                        IconButton(
                            onClick = {
                                currentEffect.value =
                                    if (currentEffect.value == EffectType.DRAWING) EffectType.NOTHING else EffectType.DRAWING
                            },
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    if (currentEffect.value == EffectType.DRAWING) AppColors.selected else Color.Transparent
                                )
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_brush),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(36.dp),
                                tint = AppColors.white
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Row of seven fixed colour choices. Each is passed to ActionButton along with the current
 * selection, and the tapped colour is reported back.
 */
@Composable
fun DrawingColorPicker(
    modifier: Modifier = Modifier,
    selectedColor: Color,
    onChangeSelectedColor: (Color) -> Unit,
) {
    val colors = listOf(
        AppColors.red,
        AppColors.green,
        AppColors.blue,
        AppColors.yellow,
        AppColors.white,
        AppColors.black,
        AppColors.gray
    )

    Row(modifier, horizontalArrangement = Arrangement.Center) {
        colors.forEach { colorItem ->
            ActionButton(colorItem, selectedColor) { onChangeSelectedColor(it) }
        }
    }
}

/**
 * Horizontal strip of filter thumbnails, each showing the same image with one filter's matrix
 * applied. A tap reports that filter to the caller.
 */
@Composable
fun FilterPicker(
    uri: Uri?,
    selectedFilter: PhotoFilterItem,
    onChangeFilter: (PhotoFilterItem) -> Unit
) {
    // Right-to-left layout direction makes the row start at the right edge, so the first filter
    // appears rightmost.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyRow(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.panelBackground)
                .fillMaxWidth()
                .height(100.dp)
        ) {
            // Thumbnails follow the order of photoFilters, and each one uses only its own matrix,
            // without the light adjustments.
            items(photoFilters) { filterItem ->
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            onChangeFilter(filterItem)
                        }
                ) {
                    AsyncImage(
                        model = uri,
                        contentDescription = filterItem.name,
                        colorFilter = ColorFilter.colorMatrix(toComposeColorMatrix(filterItem.colorMatrix))
                    )
                }
            }
        }
    }
}

/**
 * Three sliders plus a reset button. Every change creates a new copy with just one field altered
 * and sends it up, so the caller's state stays the single source of values.
 */
@Composable
fun LightEditingSlider(
    lightEdit: BrightnessValue,
    onEditChange: (BrightnessValue) -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.panelBackground)
    ) {
        Row {
            Spacer(Modifier.weight(1f))
            // Sends a default value up. ContentSection then rebuilds the matrix with no light
            // adjustment.
            IconButton(
                onClick = { onEditChange(BrightnessValue()) }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_restore),
                    contentDescription = "reset",
                    tint = AppColors.white
                )
            }
        }

        // Brightness slider over -255 to 255.
        ValueSlider(
            lightEdit.brightness,
            { onEditChange(lightEdit.copy(brightness = it)) },
            R.drawable.ic_brightness,
            -255f..255f,
            "روشنایی"
        )

        // Contrast slider over 0 to 3.
        ValueSlider(
            lightEdit.contrast,
            { onEditChange(lightEdit.copy(contrast = it)) },
            R.drawable.ic_contrast,
            0f..3f,
            "کنتراست"
        )

        // Ambiance slider over -1 to 1.
        ValueSlider(
            lightEdit.ambiance,
            { onEditChange(lightEdit.copy(ambiance = it)) },
            R.drawable.ic_ambiance,
            -1f..1f,
            "نورپردازی"
        )
    }
}

/**
 * Vertical column of five thickness options. Each pair is passed to ThicknessDot as it stands,
 * along with the current thickness, and the chosen value is passed back up.
 */
@Composable
fun ThicknessPicker(modifier: Modifier, thickness: Int, onChangeThickness: (Int) -> Unit) {
    val thicknessLevels = listOf(
        Pair(10, 10),
        Pair(15, 20),
        Pair(20, 30),
        Pair(25, 40),
        Pair(30, 50)
    )
    Column(
        modifier = modifier
            .padding(horizontal = 10.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(MaterialTheme.colorScheme.pickerBackground)
            .padding(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        thicknessLevels.forEach { item ->
            ThicknessDot(item, thickness) { newThickness ->
                onChangeThickness(newThickness)
            }
        }
    }
}

/**
 * Transparent overlay that shows finished strokes and the stroke being drawn, and forwards every
 * raw MotionEvent to handleDrawingEvent.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CanvasDraw(
    modifier: Modifier = Modifier,
    color: Color,
    thickness: Int,
    lines: SnapshotStateList<Triple<Path, Color, Int>>,
    effectType: EffectType
) {
    // The stroke being drawn, kept apart from the shared list until the finger lifts.
    val path = remember {
        mutableStateOf(Path())
    }
    // This overlay's own size, used only to clamp move points inside its bounds.
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = modifier.onGloballyPositioned { layoutCoordinates ->
            canvasSize = layoutCoordinates.size
        }.pointerInteropFilter { event ->
            handleDrawingEvent(effectType, lines, color, thickness, path, canvasSize, event)
        }
    ) {
        Canvas(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min)
        ) {
            // Each finished stroke is drawn with its stored colour and width, so later colour or
            // thickness changes do not alter it.
            lines.forEach {
                drawPath(
                    path = it.first,
                    color = it.second,
                    style = Stroke(
                        width = it.third.toFloat(),
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )
            }

            // The stroke being drawn uses the current colour and thickness. After a lift it is an
            // empty path and draws nothing.
            drawPath(
                path = path.value,
                color = color,
                style = Stroke(
                    width = thickness.toFloat(),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
        }
    }
}

/**
 * Converts a touch sequence into a path while in drawing mode. Every branch returns true, so the
 * interop filter consumes every event it receives, in every mode.
 */
private fun handleDrawingEvent(
    effectType: EffectType,
    lines: SnapshotStateList<Triple<Path, Color, Int>>,
    color: Color,
    thickness: Int,
    path: MutableState<Path>,
    canvasSize: IntSize,
    event: MotionEvent
): Boolean {
    var pointX = 0f
    var pointY = 0f
    return when (effectType) {
        EffectType.DRAWING -> {
            // Follows only the pointer with id 0, the first finger down. If that pointer is not in
            // the event, for example after it lifts while another finger stays down, the event is
            // consumed and ignored.
            val pointerIndex = event.findPointerIndex(0)
            if (pointerIndex < 0) return true
            pointX = event.getX(pointerIndex)
            pointY = event.getY(pointerIndex)

            // Compares the raw action value, so multi-touch actions that carry a pointer index go
            // to the else branch and change nothing.
            when (event.action) {
                // Starts a new path at the touch point. The start point is not clamped, unlike the
                // move points.
                MotionEvent.ACTION_DOWN -> {
                    path.value = Path().apply {
                        moveTo(pointX, pointY)
                    }
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Clamps each move point into the overlay. With a width of 540, x = -12
                    // becomes 0 and x = 600 becomes 540. If no size has been measured yet, every
                    // point collapses to 0.
                    val maxX = canvasSize.width.toFloat()
                    val maxY = canvasSize.height.toFloat()
                    pointX = pointX.coerceIn(0f, maxX)
                    pointY = pointY.coerceIn(0f, maxY)
                    // lineTo changes the path object in place, which the state holder cannot
                    // detect on its own.
                    path.value.lineTo(pointX, pointY)
                    // Reassigning the same path notifies the state so the canvas redraws
                    val newPath = path.value
                    path.value = Path()
                    path.value = newPath
                    true
                }

                // Commits the path with the colour and thickness in effect when the finger lifts,
                // then clears the stroke being drawn.
                MotionEvent.ACTION_UP -> {
                    lines.add(Triple(path.value, color, thickness))
                    path.value = Path()
                    true
                }

                else -> true
            }
        }

        else -> true
    }
}

/**
 * Every matrix below is a 4×5 row-major colour matrix. Each row computes one output channel as
 * weights times R, G, B and A, plus the fifth value as an offset, and results are clamped to
 * 0–255. This one passes each channel through unchanged.
 */
private val identityMatrix = floatArrayOf(
    1f, 0f, 0f, 0f, 0f,
    0f, 1f, 0f, 0f, 0f,
    0f, 0f, 1f, 0f, 0f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * Each output channel mixes all three inputs. Pure white (255, 255, 255) gives red 0.393·255 +
 * 0.769·255 + 0.189·255 ≈ 345, which clamps to 255.
 */
private val sepiaMatrix = floatArrayOf(
    0.393f, 0.769f, 0.189f, 0f, 0f,
    0.349f, 0.686f, 0.168f, 0f, 0f,
    0.272f, 0.534f, 0.131f, 0f, 0f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * Every channel becomes 0.33 × (R + G + B). For example, (90, 120, 150) becomes about 118.8 in all
 * three, and white becomes about 252 rather than 255.
 */
private val grayMatrix = floatArrayOf(
    0.33f, 0.33f, 0.33f, 0f, 0f,
    0.33f, 0.33f, 0.33f, 0f, 0f,
    0.33f, 0.33f, 0.33f, 0f, 0f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * Each channel becomes 255 minus itself, so 200 becomes 55. Alpha is unchanged.
 */
private val invertMatrix = floatArrayOf(
    -1f, 0f, 0f, 0f, 255f,
    0f, -1f, 0f, 0f, 255f,
    0f, 0f, -1f, 0f, 255f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * Each output channel mixes all three inputs with the signed weights in its row. Alpha is
 * unchanged.
 */
private val sharpenMatrix = floatArrayOf(
    1.5f, -0.5f, 0.5f, 0f, 0f,
    -0.5f, 1.5f, -0.5f, 0f, 0f,
    0.5f, -0.5f, 1.5f, 0f, 0f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * Only blue changes: B' = 1.3·B + 20. For example, 100 becomes 150 and 200 becomes 280, which
 * clamps to 255.
 */
private val coolMatrix = floatArrayOf(
    1.0f, 0.0f, 0.0f, 0f, 0f,
    0.0f, 1.0f, 0.0f, 0f, 0f,
    0.0f, 0.0f, 1.3f, 0f, 20f,
    0.0f, 0.0f, 0.0f, 1f, 0f
)

/**
 * Scales red by 1.2 and green by 1.1 and leaves blue alone. Red 200 becomes 240 and green 220
 * becomes 242.
 */
private val warmMatrix = floatArrayOf(
    1.2f, 0.0f, 0.0f, 0f, 0f,
    0.0f, 1.1f, 0.0f, 0f, 0f,
    0.0f, 0.0f, 1.0f, 0f, 0f,
    0.0f, 0.0f, 0.0f, 1f, 0f
)

/**
 * Each channel becomes 2·c − 128. So 64 stays 64, 100 becomes 72, 200 becomes 272 (clamped to 255)
 * and 40 becomes −48 (clamped to 0).
 */
private val contrastMatrix = floatArrayOf(
    2f, 0f, 0f, 0f, -128f,
    0f, 2f, 0f, 0f, -128f,
    0f, 0f, 2f, 0f, -128f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * Each channel keeps its own value and adds 0.2 of each of the other two. Grey 100 becomes 140 in
 * every channel.
 */
private val softMatrix = floatArrayOf(
    1f, 0.2f, 0.2f, 0f, 0f,
    0.2f, 1f, 0.2f, 0f, 0f,
    0.2f, 0.2f, 1f, 0f, 0f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * Every channel becomes 0.21·R + 0.72·G + 0.07·B. The weights sum to 1, so white stays 255.
 */
private val saturationMatrix = floatArrayOf(
    0.21f, 0.72f, 0.07f, 0f, 0f,
    0.21f, 0.72f, 0.07f, 0f, 0f,
    0.21f, 0.72f, 0.07f, 0f, 0f,
    0f, 0f, 0f, 1f, 0f
)

/**
 * The order here is the index order. ContentSection looks filters up by position and stores the
 * tapped filter's id as that position, so each id must stay equal to its index. The names are used
 * as thumbnail content descriptions.
 */
private val photoFilters = listOf(
    PhotoFilterItem(0, "عادی", ColorMatrix(identityMatrix)),
    PhotoFilterItem(1, "قدیمی", ColorMatrix(sepiaMatrix)),
    PhotoFilterItem(2, "خاکستری", ColorMatrix(grayMatrix)),
    PhotoFilterItem(3, "معکوس", ColorMatrix(invertMatrix)),
    PhotoFilterItem(4, "کلاسیک", ColorMatrix(sharpenMatrix)),
    PhotoFilterItem(5, "سرد", ColorMatrix(coolMatrix)),
    PhotoFilterItem(6, "گرم", ColorMatrix(warmMatrix)),
    PhotoFilterItem(7, "پررنگ", ColorMatrix(contrastMatrix)),
    PhotoFilterItem(8, "نرم", ColorMatrix(softMatrix)),
    PhotoFilterItem(9, "سیاه", ColorMatrix(saturationMatrix))
)
