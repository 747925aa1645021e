package com.bd.deliverytiger.app.start

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessagingService
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.CameraFrames
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The start command: the app under Robolectric from its manifest's Application and launcher
 * activity, with the stand-in server, driven by a script of a user's actions (one a line):
 *   tap ID|TEXT · type ID TEXT · choose ID TEXT · scroll ID N · back · menu ID · wait MS   (# starts a comment)
 *   pick (a photo for the system screen the app opened: gallery, camera or file chooser) · allow (the
 *   newest permission request allowed) · location LAT LON (the device's GPS fix) · page (the web pages
 *   the app asked for finish loading, shown or not yet) · barcode CODE (the camera sees a barcode of CODE)
 *   push KEY=VALUE ... (a push message reaches the phone) · notification [BUTTON] (the newest one, or its button, tapped)
 *   otp ID MOBILE (types the code that the SMS to MOBILE carried)
 * (a tap lands on the view or its nearest clickable parent, in the open dialogs first, or on the list
 * row holding it; choose picks a spinner's or drop-down field's entry by its text; scroll brings a list's row N, or a
 * scroll view's N px down, into view). The screen is drawn as time passes, so animations run.
 * An activity opened for a result hands it back when it finishes, as the system does.
 * After each action it prints what the screen shows; at the end it saves target/start-screen.png.
 * Only the user's hands and eyes: it holds no job's logic.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LoadingWebView::class])
class AppStart {

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var lastToast: CharSequence? = null
    /** Who opened each activity, with the intent, to hand its result back. */
    private val openers = HashMap<Activity, Pair<Activity, Intent>>()
    /** System screens the app opened (no component here): the gallery, the camera, a chooser. */
    private val systemScreens = ArrayDeque<Pair<Activity, Intent>>()
    private val answered = HashSet<Any>()

    companion object {
        /** Before the Application starts, so that it is pointed at the stand-in server. */
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.start()
        }
    }

    @Test
    fun run() {
        val script = File(System.getProperty("start.script", "start-example.txt")).readLines()
        AppTestSupport.startAsOnDevice()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch)
        settle()
        show("start")
        for (raw in script) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            act(line)
            settle()
            show(line)
        }
        savePng(File("target/start-screen.png"))
    }

    private val top: Activity get() = stack.last().get()

    private fun open(intent: Intent, opener: Activity? = null) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        if (opener != null) openers[controller.get()] = opener to intent
        stack.addLast(controller.setup())
    }

    /** Hands a finished activity's result to the one that opened it for a result. */
    private fun handBack(activity: Activity) {
        val (opener, intent) = openers.remove(activity) ?: return
        runCatching { shadowOf(opener).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
    }

    /** A photo as the gallery or camera gives it. */
    private fun photo(): File = File(app.getExternalFilesDir(null), "start-photo.jpg").apply {
        parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The newest system screen the app opened answers with a photo. */
    private fun pick() {
        val (opener, intent) = systemScreens.removeLastOrNull() ?: return println("!! no picker open")
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val data = if (output != null) {
            app.contentResolver.openOutputStream(output)?.use { photo().inputStream().copyTo(it) }
            null
        } else Intent().setData(Uri.fromFile(photo()))
        runCatching { shadowOf(opener).receiveResult(intent, Activity.RESULT_OK, data) }.onFailure { println("!! picker not for a result: $it") }
    }

    /** The newest permission request not yet answered is allowed, as a tap on "Allow" does. */
    private fun allow() {
        for (activity in stack.reversed().map { it.get() }) {
            val request = shadowOf(activity).lastRequestedPermission ?: continue
            if (!answered.add(request)) continue
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            return
        }
        println("!! no permission asked")
    }

    /** A push message as Firebase hands it to the app's messaging service. */
    private fun push(pairs: List<String>) {
        val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).firstOrNull()
            ?: return println("!! no messaging service")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.serviceInfo.name) as Class<Service>).create().get() as FirebaseMessagingService
        service.onMessageReceived(RemoteMessage.Builder(app.packageName).setData(pairs.associate { it.substringBefore("=") to it.substringAfter("=") }).build())
    }

    /** Taps the newest notification, or its button titled (or, on its own layout, with id) [button]. */
    private fun notification(button: String?) {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The newest by its post time (the shadow's list keeps no order).
        val newest = shadowOf(manager).allNotifications.maxByOrNull { it.`when` } ?: return println("!! no notification")
        val action = button?.let { title -> newest.actions?.firstOrNull { it.title.toString() == title } }
        if (button != null && action == null) {
            // A button of the notification's own layout, by its id.
            val id = app.resources.getIdentifier(button, "id", app.packageName)
            val view = listOfNotNull(newest.contentView, newest.bigContentView).firstNotNullOfOrNull {
                it.apply(app, android.widget.FrameLayout(app)).findViewById<View>(id)
            } ?: return println("!! nothing to tap on the notification")
            view.performClick()
            return
        }
        val tapped = (if (action != null) action.actionIntent else newest.contentIntent) ?: return println("!! nothing to tap on the notification")
        val intent = shadowOf(tapped).savedIntent
        if (intent.component != null) open(intent) else println("!! notification opens no activity")
    }

    private fun act(line: String) {
        val parts = line.split(" ", limit = 3)
        when (parts[0]) {
            "tap" -> find(line.removePrefix("tap").trim())?.let { view ->
                val hit = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it.isClickable || it is AbsListView }
                val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent === hit }
                if (hit is AbsListView && row != null) hit.getPositionForView(row).let { hit.performItemClick(row, it, hit.getItemIdAtPosition(it)) }
                else if (!(hit ?: view).isEnabled) println("!! not enabled: $line")
                else (hit ?: view).performClick()
            } ?: println("!! nothing to tap: $line")
            "scroll" -> when (val view = find(parts[1])) {
                is RecyclerView -> view.scrollToPosition(parts[2].toInt())
                null -> println("!! nothing to scroll: ${parts[1]}")
                else -> view.scrollBy(0, parts[2].toInt())
            }
            "choose" -> when (val view = find(parts[1])) {
                is AdapterView<*> -> {
                    val position = (0 until view.count).firstOrNull { view.getItemAtPosition(it).toString() == parts.getOrElse(2) { "" } }
                    if (position != null) view.setSelection(position) else println("!! no entry: $line")
                }
                // A drop-down field: its list opened and the entry tapped.
                is AutoCompleteTextView -> {
                    val adapter = view.adapter
                    val position = (0 until (adapter?.count ?: 0)).firstOrNull { adapter.getItem(it).toString() == parts.getOrElse(2) { "" } }
                    if (position == null) println("!! no entry: $line") else {
                        view.showDropDown()
                        shadowOf(Looper.getMainLooper()).idle()
                        // The entry's row in the open list, tapped.
                        val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(view) as ListPopupWindow).listView
                        list?.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, adapter.getItemId(position)) ?: println("!! list not open: $line")
                    }
                }
                else -> println("!! no spinner: ${parts[1]}")
            }
            // A field's layout (a TextInputLayout) types into its field.
            "type" -> (find(parts[1]).let { (it as? TextInputLayout)?.editText ?: it } as? EditText)?.setText(parts.getOrElse(2) { "" }) ?: println("!! no field: ${parts[1]}")
            "back" -> top.onBackPressed()
            "menu" -> menu(parts[1])
            "wait" -> settle(parts.getOrElse(1) { "1000" }.toLong())
            "pick" -> pick()
            "location" -> {
                // The device stands at LAT LON: its GPS has that fix.
                val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = parts[1].toDouble(); longitude = parts[2].toDouble(); time = System.currentTimeMillis()
                })
            }
            "allow" -> allow()
            "page" -> (windows().flatMap { allViews(it) }.filterIsInstance<WebView>().filter { it.isShown } + LoadingWebView.loading)
                // The web pages finish loading, as the network would have them: the shown ones and
                // those asked for since (a page may be shown only once it has loaded).
                .distinct().also { LoadingWebView.loading.clear() }
                .ifEmpty { println("!! no web page"); emptyList() }
                .forEach { it.webViewClient.onPageFinished(it, shadowOf(it).lastLoadedUrl ?: "") }
            "barcode" -> barcode(parts.getOrElse(1) { "" })
            "push" -> push(line.split(" ").drop(1))
            "notification" -> notification(parts.getOrNull(1)?.let { line.substringAfter(" ") })
            "otp" -> (find(parts[1]) as? EditText)?.setText(StandInServer.store().find("otps", "mobile", parts.getOrElse(2) { "" })?.get("code")?.asString)
                ?: println("!! no field: ${parts[1]}")
            else -> println("!! unknown action: $line")
        }
    }

    /** The camera sees a barcode of [code]: each frame analyzer bound to it gets one frame, on its executor. */
    private fun barcode(code: String) {
        fun field(owner: Any, cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }.get(owner)
        val provider = ProcessCameraProvider.getInstance(app).get()
        (field(provider, ProcessCameraProvider::class.java, "bound") as List<*>).filterIsInstance<ImageAnalysis>()
            .ifEmpty { println("!! no camera frames asked for"); emptyList() }
            .forEach {
                val analyzer = field(it, ImageAnalysis::class.java, "analyzer") as ImageAnalysis.Analyzer
                (field(it, ImageAnalysis::class.java, "executor") as Executor).execute { analyzer.analyze(CameraFrames.barcodeFrame(code)) }
            }
    }

    private fun menu(name: String) {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val views = allViews(top.window.decorView)
        views.filterIsInstance<BottomNavigationView>().firstOrNull { it.menu.findItem(id) != null }?.let {
            it.selectedItemId = id
            return
        }
        views.filterIsInstance<NavigationView>().firstOrNull { it.menu.findItem(id) != null }?.let {
            // As a user does: open the drawer, then choose the item.
            generateSequence(it.parent) { p -> p.parent }.filterIsInstance<DrawerLayout>().firstOrNull()?.openDrawer(it, false)
            shadowOf(Looper.getMainLooper()).idle()
            it.menu.performIdentifierAction(id, 0)
            return
        }
        if (!shadowOf(top).clickMenuItem(id)) println("!! no menu item: $name")
    }

    private fun find(key: String): View? {
        val under = (top as? AppCompatActivity)?.supportFragmentManager?.let { covered(it) }.orEmpty()
        val views = windows().flatMap { allViews(it) }.filter { it.isShown && generateSequence(it) { v -> v.parent as? View }.none { v -> v in under } }
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        return views.firstOrNull { id != 0 && it.id == id }
            ?: views.firstOrNull { it is TextView && it.text.toString() == key }
    }

    /** Views of fragments added to a frame under a later one (the drawer's stacked filters): the user sees the last. */
    private fun covered(manager: FragmentManager): List<View> =
        manager.fragments.filter { it.isVisible && it.view?.parent is FrameLayout }.groupBy { it.view?.parent }.values.flatMap { it.dropLast(1) }.mapNotNull { it.view } +
            manager.fragments.flatMap { covered(it.childFragmentManager) }

    /** Runs the main looper for a while, following activities as they start and finish. */
    private fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // The device's clock moves with real time, so animations and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            draw()
            while (true) {
                // Robolectric records started activities app-wide: the one on top, which the user
                // acts on, started it.
                val opener = top
                val next = shadowOf(opener).nextStartedActivity ?: break
                // A system screen (the gallery, the camera, a chooser) has no component here: kept for `pick`.
                if (next.component != null) open(next, opener) else systemScreens.addLast(opener to next)
            }
            while (stack.size > 1 && stack.any { it.get().isFinishing }) {
                stack.filter { it.get().isFinishing }.forEach { handBack(it.get()) }
                stack.removeAll { it.get().isFinishing && stack.size > 1 }
            }
            Thread.sleep(20)
        }
    }

    private fun show(action: String) {
        println("== $action")
        println("activity: ${top.javaClass.name}")
        (top as? AppCompatActivity)?.supportFragmentManager?.let { fragments(it, "  ") }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("toast: $toast")
        lastToast = toast
        for (view in windows().flatMap { allViews(it) }.filter { it.isShown }) {
            val id = if (view.id != View.NO_ID) try { app.resources.getResourceEntryName(view.id) } catch (e: Exception) { null } else null
            val text = (view as? TextView)?.let {
                when {
                    it.text.isNullOrEmpty() -> it.hint?.let { h -> "(hint) $h" }
                    it.transformationMethod is PasswordTransformationMethod -> "•".repeat(it.text.length)
                    else -> it.text.toString()
                }
            }
            val error = (view as? TextView)?.error?.let { " [error: $it]" } ?: ""
            if (id != null || !text.isNullOrEmpty()) println("  ${id?.let { "#$it " } ?: ""}${text ?: ""}$error")
        }
    }

    private fun fragments(manager: FragmentManager, indent: String) {
        for (fragment: Fragment in manager.fragments) {
            if (!fragment.isVisible) continue
            println("${indent}fragment: ${fragment.javaClass.name}")
            fragments(fragment.childFragmentManager, "$indent  ")
        }
    }

    /** The open dialogs' windows, newest first, then the activity's. */
    private fun windows(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().mapNotNull { it.window?.decorView } + top.window.decorView

    private fun allViews(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else listOf(root)

    /** Draws the screen as a display would (drawing moves scrolls and drawers that animate). */
    private fun draw(): Bitmap {
        val view = top.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        windows().reversed().forEach { it.draw(Canvas(bitmap)) }
        return bitmap
    }

    private fun savePng(file: File) {
        val bitmap = draw()
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${file.path}")
    }
}

/** Robolectric's web view that also keeps each one asked for a page, so that `page` can finish its load. */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        loading += view
    }

    companion object {
        val loading = LinkedHashSet<WebView>()
    }
}
