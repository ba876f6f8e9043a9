package com.example.flighttracker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): Robolectric hosts the app. The manifest's App runs first, then the
 * launcher activity and whatever it starts, with the main looper running the app's own timers.
 * Prints each screen's visible texts and writes a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val launch = TestSupport.app.packageManager.getLaunchIntentForPackage(TestSupport.app.packageName)!!
        var screen: Activity = TestSupport.follow(launch)
        var step = 0
        show(screen, step)
        repeat(40) {
            TestSupport.advance(500)
            TestSupport.waitFor(200) { false }
            val next = TestSupport.started(screen) ?: return@repeat
            screen = TestSupport.follow(next)
            show(screen, ++step)
        }
    }

    private fun show(activity: Activity, step: Int) {
        println("== ${activity.javaClass.simpleName}: ${TestSupport.texts(activity).filter { it.isNotBlank() }}")
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/start/$step-${activity.javaClass.simpleName}.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
