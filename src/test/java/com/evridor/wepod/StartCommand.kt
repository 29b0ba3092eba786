package com.evridor.wepod

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README, "Start the program"): the host's part, and no logic of the app.
 * Robolectric creates the Application that the manifest names; this starts the manifest's launcher
 * activity, prints what each window shows (the Compose semantics tree's texts, fields and buttons,
 * the plain views' texts, dialogs) and writes a PNG of the screen, then runs the steps of -Dsteps=FILE,
 * printing the screen and writing the next PNG after each. Only the profile `start` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    private val app get() = RuntimeEnvironment.getApplication()
    private val out = File(System.getProperty("start.out", "target/start"))
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shots = 0
    private var toasts = 0
    private var smsMessage: String? = null

    private class StepFailed(message: String) : Exception(message)

    @Test
    fun start() {
        System.getProperty("start.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        out.mkdirs()
        File(out, "screens.txt").writeText("")
        try {
            steps()
        } catch (e: Throwable) {
            println("the app stopped: $e")
            runCatching { show("the app stopped") }
            throw e
        }
    }

    private fun steps() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()?.activityInfo
        println("application: ${app.javaClass.name}; launcher activity: ${info?.name}")
        launch(launcher.setClassName(app.packageName, info?.name ?: "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle()
        show("start")
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() }.orEmpty()
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            try {
                run(step)
            } catch (e: StepFailed) {
                println("  step failed: ${e.message}")
            }
            settle()
            show(step)
        }
    }

    private fun run(step: String) {
        val verb = step.substringBefore(' ')
        val rest = step.substringAfter(' ', "").trim()
        when (verb) {
            "tap" -> tap(rest)
            "type" -> type(rest.substringBefore('=').trim(), rest.substringAfter('=', "").trim())
            "back" -> back()
            "open" -> open(rest)
            "broadcast" -> broadcast(words(rest))
            "wait" -> pump((rest.toDouble() * 1000).toLong())
            else -> throw StepFailed("unknown step '$verb' (tap, type, back, open, broadcast, wait)")
        }
    }

    // ---- activities: what the system does for an intent to the app's activities

    /** The class that stands for a manifest activity: -Dstart.activity stands in for the launcher. */
    private fun activityClass(component: ComponentName): Class<out Activity>? {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val isLauncher = app.packageManager.queryIntentActivities(launcher, 0).any { it.activityInfo.name == component.className }
        val name = System.getProperty("start.activity")?.takeIf { isLauncher } ?: component.className
        return try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    private fun launch(intent: Intent) {
        val component = intent.component ?: throw StepFailed("no activity of the app takes $intent")
        val cls = activityClass(component) ?: throw StepFailed("${component.className} is not in the build")
        val mode = try {
            app.packageManager.getActivityInfo(component, 0).launchMode
        } catch (e: Exception) {
            ActivityInfo.LAUNCH_MULTIPLE
        }
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
            stack.asReversed().forEach { close(it) }
            stack.clear()
        }
        val running = stack.lastOrNull { it.get().javaClass == cls }
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val reuse = running != null && when {
            mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE -> true
            flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 -> singleTop
            else -> singleTop && running === stack.last()
        }
        if (running != null && (reuse || flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            while (stack.last() !== running) close(stack.removeAt(stack.size - 1))
            if (!reuse) close(stack.removeAt(stack.size - 1))
        }
        if (reuse) {
            if (!state(running!!).isAtLeast(Lifecycle.State.STARTED)) running.restart()
            println("  onNewIntent: ${cls.name} <- $intent")
            running.newIntent(intent)
            if (!state(running).isAtLeast(Lifecycle.State.RESUMED)) running.resume()
        } else {
            val below = stack.lastOrNull()
            if (below != null && state(below).isAtLeast(Lifecycle.State.RESUMED)) below.pause()
            println("  start: ${cls.name} <- $intent")
            stack += Robolectric.buildActivity(cls, intent).setup()
            if (below != null && state(below).isAtLeast(Lifecycle.State.STARTED)) below.stop()
        }
    }

    private fun state(c: ActivityController<out Activity>): Lifecycle.State =
        (c.get() as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED

    private fun close(c: ActivityController<out Activity>) {
        if (state(c).isAtLeast(Lifecycle.State.RESUMED)) c.pause()
        if (state(c).isAtLeast(Lifecycle.State.STARTED)) c.stop()
        if (state(c) != Lifecycle.State.DESTROYED) c.destroy()
    }

    /** Finished activities leave the stack; the one below comes back. */
    private fun reap() {
        val top = stack.lastOrNull()
        stack.filter { it.get().isFinishing }.forEach {
            println("  finished: ${it.get().javaClass.name}")
            close(it)
            stack.remove(it)
        }
        val now = stack.lastOrNull()
        if (now != null && now !== top) {
            if (!state(now).isAtLeast(Lifecycle.State.STARTED)) now.restart()
            if (!state(now).isAtLeast(Lifecycle.State.RESUMED)) now.resume()
        }
        if (top != null && stack.isEmpty()) println("  the app has no activity left")
    }

    /** The intents the app started: its own activities start; Play services' SMS consent answers. */
    private fun handOn() {
        // Robolectric lists each start twice (with and without its request code), newest first.
        val top = stack.lastOrNull()
        val sent = if (top == null) emptyList() else generateSequence { shadowOf(top.get()).nextStartedActivityForResult }.toList()
        val plain = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        if (top == null) plain.asReversed().forEach { handOn(it) }
        for (s in sent.asReversed()) {
            if (s.intent.action == SMS_CONSENT) {
                println("  SMS consent (Play services' part): allowed")
                shadowOf(top!!.get()).receiveResult(s.intent, Activity.RESULT_OK,
                    Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, smsMessage))
            } else {
                handOn(s.intent)
            }
        }
    }

    private fun handOn(intent: Intent) {
        val target = intent.component?.takeIf { it.packageName == app.packageName }
            ?: app.packageManager.queryIntentActivities(Intent(intent).setPackage(app.packageName), 0)
                .firstOrNull()?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (target == null) println("  the app opened (outside the app, not shown): $intent")
        else launch(Intent(intent).setComponent(target))
    }

    // ---- the clock

    /** Runs the main looper for [ms] of its clock, in step with real time for the app's other threads. */
    private fun pump(ms: Long) {
        var left = ms
        while (left > 0) {
            val slice = minOf(left, 50L)
            val t0 = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            handOn()
            reap()
            val spent = (System.nanoTime() - t0) / 1_000_000
            if (spent < slice) Thread.sleep(slice - spent)
            left -= slice
        }
    }

    private fun settle() = pump((System.getProperty("start.settle", "1").toDouble() * 1000).toLong())

    // ---- the screen

    /** The windows on screen, bottom first: a stopped activity's window is hidden. */
    private fun windows(): List<View> {
        val hidden = stack.filter { !state(it).isAtLeast(Lifecycle.State.STARTED) }.mapNotNull { it.get().window?.peekDecorView() }
        return WindowManagerGlobal.getInstance().windowViews
            .filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && hidden.none { h -> h === it } }
    }

    private fun windowName(root: View): String {
        stack.firstOrNull { it.get().window?.peekDecorView() === root }?.let { return "activity ${it.get().javaClass.name}" }
        return "window ${root.javaClass.simpleName}: a dialog or popup"
    }

    private fun show(step: String) {
        val text = StringBuilder("=== screen ${"%02d".format(shots)} after: $step\n")
        for (root in windows()) {
            text.append("[${windowName(root)}]\n")
            describe(root, text)
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            text.append("[toast] \"${ShadowToast.getTextOfLatestToast()}\"\n")
        }
        print(text)
        File(out, "screens.txt").appendText(text.toString())
        val png = File(out, "screen-%02d.png".format(shots++))
        png.outputStream().use { shot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${png.path}")
    }

    private fun describe(view: View, text: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) {
            describe(view.semanticsOwner.rootSemanticsNode, 1, text)
        } else if (view is TextView && !view.text.isNullOrEmpty() || view is EditText) {
            val tv = view as TextView
            val kind = if (view is EditText) "field" else if (view.isClickable) "button" else "text"
            text.append("  view $kind \"${if (view is EditText) view.hint ?: "" else tv.text}\"")
            if (view is EditText) text.append(" = \"${view.text}\"")
            text.append('\n')
        } else if (view.isClickable && view.contentDescription != null) {
            text.append("  view button \"${view.contentDescription}\"\n")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), text)
    }

    private fun describe(node: SemanticsNode, depth: Int, text: StringBuilder) {
        val c = node.config
        val words = c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val value = c.getOrNull(SemanticsProperties.EditableText)?.text
        val desc = c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val kind = when {
            c.contains(SemanticsProperties.IsDialog) -> "dialog"
            c.contains(SemanticsProperties.IsPopup) -> "popup"
            value != null || c.contains(SemanticsActions.SetText) -> "field"
            c.contains(SemanticsActions.OnClick) -> c.getOrNull(SemanticsProperties.Role)?.toString()?.lowercase() ?: "clickable"
            words != null -> "text"
            desc != null -> "image"
            c.contains(SemanticsProperties.ProgressBarRangeInfo) -> "progress"
            else -> null
        }
        var next = depth
        if (kind != null) {
            val line = StringBuilder("  ".repeat(depth) + kind)
            if (words != null) line.append(" \"$words\"")
            if (desc != null) line.append(" desc=\"$desc\"")
            if (value != null) {
                val shown = if (c.contains(SemanticsProperties.Password)) "•".repeat(value.length) else value
                line.append(" = \"$shown\"")
            }
            c.getOrNull(SemanticsProperties.ToggleableState)?.let { line.append(" [$it]") }
            if (c.getOrNull(SemanticsProperties.Selected) == true) line.append(" [selected]")
            if (c.contains(SemanticsProperties.Disabled)) line.append(" [disabled]")
            text.append(line).append('\n')
            next++
        }
        node.children.forEach { describe(it, next, text) }
    }

    /** The screen: each window drawn where it stands, a dimmed layer under a window that dims behind. */
    private fun shot(): Bitmap {
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        for (root in windows()) {
            if (root.width <= 0 || root.height <= 0) continue
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Robolectric places every window at 0,0: put it where its gravity would.
            val at = Rect()
            Gravity.apply(lp?.gravity?.takeIf { it != 0 } ?: Gravity.CENTER, root.width, root.height,
                Rect(0, 0, bitmap.width, bitmap.height), lp?.x ?: 0, lp?.y ?: 0, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    // ---- the person's hands

    private class Found(val root: View, val node: SemanticsNode?, val view: View?)

    /** Nodes and views whose text, value, description or tag is [target]: top window first, exact before part. */
    private fun find(target: String, fields: Boolean): Found? {
        val all = ArrayList<Pair<Found, List<String>>>()
        val shown = windows().reversed()
        // Over a dialog or popup window the person reaches only that window.
        val reachable = if (shown.firstOrNull()?.let { top -> stack.none { it.get().window?.peekDecorView() === top } } == true) shown.take(1) else shown
        for (root in reachable) collect(root, root, fields, all)
        return all.firstOrNull { (_, names) -> names.any { it.trim().equals(target, true) } }?.first
            ?: all.firstOrNull { (_, names) -> names.any { it.contains(target, true) } }?.first
    }

    private fun collect(root: View, view: View, fields: Boolean, into: MutableList<Pair<Found, List<String>>>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) {
            fun walk(n: SemanticsNode) {
                val c = n.config
                val isField = c.contains(SemanticsActions.SetText)
                if (!fields || isField) {
                    val names = c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                        listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text, c.getOrNull(SemanticsProperties.TestTag)) +
                        c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                    if (names.isNotEmpty()) into += Found(root, n, null) to names
                }
                n.children.forEach { walk(it) }
            }
            walk(view.semanticsOwner.rootSemanticsNode)
        } else if (!fields || view is EditText) {
            val names = listOfNotNull((view as? TextView)?.text?.toString(), (view as? TextView)?.hint?.toString(),
                view.contentDescription?.toString())
            if (names.isNotEmpty()) into += Found(root, null, view) to names
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(root, view.getChildAt(i), fields, into)
    }

    private fun tap(target: String) {
        val found = find(target, false) ?: throw StepFailed("nothing on the screen shows \"$target\"")
        found.view?.let { v ->
            var view: View? = v
            while (view != null && !view.isClickable) view = view.parent as? View
            if (view == null) throw StepFailed("\"$target\" is not clickable")
            if (!view.isEnabled) throw StepFailed("\"$target\" is disabled")
            view.performClick()
            return
        }
        var node: SemanticsNode? = found.node
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        // A person can't click a disabled control (its click action would still run).
        if (node?.config?.contains(SemanticsProperties.Disabled) == true) throw StepFailed("\"$target\" is disabled")
        val click = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
        if (click != null) {
            click()
        } else {
            // No click action in the semantics: a touch at the middle of the node, as a finger would.
            val bounds: RectF = found.node!!.boundsInWindow.let { RectF(it.left, it.top, it.right, it.bottom) }
            touch(found.root, bounds.centerX(), bounds.centerY())
        }
    }

    private fun touch(root: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun type(target: String, value: String) {
        val found = find(target, true) ?: throw StepFailed("no field shows \"$target\"")
        if (found.view?.isEnabled == false || found.node?.config?.contains(SemanticsProperties.Disabled) == true) {
            throw StepFailed("\"$target\" is disabled")
        }
        found.view?.let { (it as EditText).apply { requestFocus() }.setText(value); return }
        val c = found.node!!.config
        c.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        c[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

    /** The back key, to the window on top (a dialog, a popup or the activity). */
    private fun back() {
        val root = windows().lastOrNull() ?: throw StepFailed("no window")
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** A link opened from outside the app: a VIEW intent to the activity whose filter takes it. */
    private fun open(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val info = app.packageManager.queryIntentActivities(Intent(intent).setPackage(app.packageName), 0).firstOrNull()
            ?: throw StepFailed("no activity of the app takes $uri")
        launch(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name))
    }

    /**
     * A broadcast from the system. Extras are key=value (strings; "quotes" keep spaces). For Play
     * services' SMS_RETRIEVED the host plays Play services: a success status and a consent intent go
     * with it, and when the app opens that consent screen the person allows it, which returns
     * EXTRA_SMS_MESSAGE (given as an extra of the step).
     */
    private fun broadcast(words: List<String>) {
        val action = words.firstOrNull() ?: throw StepFailed("broadcast needs an action")
        val intent = Intent(action)
        for (pair in words.drop(1)) intent.putExtra(pair.substringBefore('='), pair.substringAfter('=', ""))
        if (action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            smsMessage = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            intent.removeExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            intent.putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            intent.putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent(SMS_CONSENT))
            shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        }
        app.sendBroadcast(intent)
    }

    private fun words(line: String): List<String> =
        Regex("""(?:[^\s"]|"[^"]*")+""").findAll(line).map { it.value.replace("\"", "") }.toList()

    private companion object {
        const val SMS_CONSENT = "start.SMS_USER_CONSENT"
    }
}
