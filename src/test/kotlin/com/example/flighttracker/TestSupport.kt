package com.example.flighttracker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.flighttracker.ads.App
import com.example.flighttracker.data.FlightTrackerDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app under Robolectric the way the host does: starts activities, runs the main looper. */
object TestSupport {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until [cond] holds, letting background work (network, Room) finish. */
    fun waitFor(timeoutMs: Long = 15000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** Advances the main looper's clock, running the app's own timers. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The number of rows in [table] of the app's database. */
    fun count(table: String): Int =
        FlightTrackerDatabase.getDatabase(app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table")
            .use { it.moveToFirst(); it.getInt(0) }

    /** Waits until App has seeded the four tables (four populated_table rows). */
    fun awaitSeeded() = check(waitFor(30000) { count("populated_table") == 4 }) { "seed data not loaded" }

    fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, String?>): T {
        val intent = Intent(app, cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next screen [from] started, past the dashboard's location permission request; or null. */
    fun started(from: Activity): Intent? {
        var intent = shadowOf(from).nextStartedActivity
        while (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") intent = shadowOf(from).nextStartedActivity
        return intent
    }

    /** Starts the activity that [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun follow(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

    /** The texts of the visible TextViews under [view]. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString())
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Forgets the Room singleton so each test opens its own fresh database. */
    fun resetDatabase() {
        val f = FlightTrackerDatabase::class.java.getDeclaredField("INSTANCE")
        f.isAccessible = true
        (f.get(null) as FlightTrackerDatabase?)?.close()
        f.set(null, null)
    }
}
