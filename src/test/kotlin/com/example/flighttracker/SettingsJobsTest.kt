package com.example.flighttracker

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.example.flighttracker.classes.RateUsDialog
import com.example.flighttracker.fragments.ChatBotFragment
import com.example.flighttracker.fragments.MoreFragment
import com.example.flighttracker.fragments.NearByFragment
import com.example.flighttracker.fragments.SearchFragment
import com.example.flighttracker.fragments.ViewFlightsOnMapFragment
import com.example.flighttracker.objects.Misc
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Jobs J26–J30: dashboard tabs and the all-features grid, app language, theme, rate/share/privacy, exit. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app get() = TestSupport.app

    @Before
    fun setUp() {
        // AppCompat keeps every activity's delegate in a static set; forget those of earlier tests,
        // which setDefaultNightMode would otherwise try to recreate.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").let {
            it.isAccessible = true
            (it.get(null) as MutableCollection<*>).clear()
        }
        Misc.setFirstTime(app, false) // coach marks are J6's
    }

    @After
    fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Locale.setDefault(Locale.US)
        TestSupport.resetDatabase()
    }

    private fun className(intent: Intent?) = intent?.component?.className

    /** The tab's fragment on top: a tab opened for the first time is added over the others. */
    private fun shownFragment(activity: FragmentDashboardActivity): Fragment? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    // J26: the bottom navigation switches the five tabs.
    @Test
    fun bottomNavigationSwitchesTheFiveTabs() {
        val dashboard = TestSupport.launch(FragmentDashboardActivity::class.java)
        assertTrue(shownFragment(dashboard) is SearchFragment)
        val nav = dashboard.binding.bottomNavigationView
        for ((item, cls) in listOf(R.id.map to ViewFlightsOnMapFragment::class.java, R.id.nearBy to NearByFragment::class.java,
            R.id.chatBot to ChatBotFragment::class.java, R.id.more to MoreFragment::class.java,
            R.id.searchFlights to SearchFragment::class.java)) {
            nav.selectedItemId = item
            TestSupport.waitFor(500) { false }
            assertTrue(cls.simpleName, cls.isInstance(shownFragment(dashboard)))
            // Only this tab is drawn: the tabs added before it are hidden or lie under its root,
            // which is opaque and takes their touches.
            val top = shownFragment(dashboard)!!.requireView()
            assertEquals(cls.simpleName, 255, (top.background as? ColorDrawable)?.alpha)
            assertTrue(cls.simpleName, top.isClickable)
        }
        // A tab visited again is shown again, not added twice.
        nav.selectedItemId = R.id.more
        TestSupport.waitFor(500) { false }
        assertEquals(1, dashboard.supportFragmentManager.fragments.count { it is MoreFragment })
    }

    // J26: the grid (reached from QR result's top-bar button) opens each tile's screen with its extra.
    @Test
    fun allFeaturesGridOpensEachTileWithItsExtra() {
        val result = TestSupport.launch(QRResultActivity::class.java, "data" to "x")
        result.binding.topBar.btnSetting.performClick()
        val grid = TestSupport.follow(TestSupport.started(result)!!) as AllFeaturesDashboardActivity
        val rv = grid.binding.rv
        val expected = listOf(
            MainActivity::class.java to "airlines", MainActivity::class.java to "routes", MainActivity::class.java to "flights",
            MyFlightsListActivity::class.java to "", WeatherActivity::class.java to "",
            TranslationActivity::class.java to "phraseTranslation", TranslationActivity::class.java to "chatTranslation",
            AltitudeActivity::class.java to "", AirDistanceActivity::class.java to "",
            CurrencyConversionActivity::class.java to "", QRActivity::class.java to "")
        assertEquals(expected.size, rv.adapter!!.itemCount)
        expected.forEachIndexed { i, (cls, extra) ->
            rv.scrollToPosition(i)
            TestSupport.waitFor(100) { false }
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val intent = TestSupport.started(grid)
            assertEquals(cls.name, className(intent))
            assertEquals(extra, intent!!.getStringExtra("data"))
        }
    }

    // J27: Settings → language; a picked language is stored, Save opens the dashboard, next screens use it.
    @Test
    fun pickedAppLanguageIsStoredAndAppliedOnTheNextScreens() {
        val settings = TestSupport.launch(SettingsActivity::class.java)
        settings.binding.clLanguages.performClick()
        val selector = TestSupport.follow(TestSupport.started(settings)!!) as AppLanguageSelectorActivity
        assertTrue(selector.binding.rbEnglish.isChecked)

        selector.binding.rbFrench.performClick()
        assertEquals("fr", Misc.getAppLanguage(app))
        assertEquals(View.VISIBLE, selector.binding.btnSave.visibility)
        selector.binding.btnSave.performClick()
        assertEquals(FragmentDashboardActivity::class.java.name, className(TestSupport.started(selector)))
        assertTrue(selector.isFinishing)

        val next = TestSupport.launch(SettingsActivity::class.java)
        assertEquals("fr", next.resources.configuration.locales[0].language)
        val again = TestSupport.launch(AppLanguageSelectorActivity::class.java)
        assertTrue(again.binding.rbFrench.isChecked)
    }

    // J28: system / day / night: each choice is stored and applied.
    @Test
    fun themeChoicesAreStoredAndApplied() {
        val settings = TestSupport.launch(SettingsActivity::class.java).binding
        assertTrue(settings.themeCheckedBox.isChecked)
        assertFalse(settings.radioBtnDayNight.isShown)

        settings.themeCheckedBox.performClick() // off: the stored day/night choice applies (none yet: day)
        assertFalse(Misc.isThemeSystemDefault(app))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        TestSupport.advance(100) // open screens are recreated in the new mode

        val dayNight = TestSupport.launch(SettingsActivity::class.java)
        assertTrue(dayNight.binding.radioBtnDayNight.isShown)
        assertTrue(dayNight.binding.day.isChecked)
        dayNight.binding.themeCheckedBox.performClick() // back to the system's mode; the screen restarts
        assertTrue(Misc.isThemeSystemDefault(app))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertTrue(dayNight.isFinishing)
        assertEquals(SettingsActivity::class.java.name, className(TestSupport.started(dayNight)))
        TestSupport.advance(100)

        val night = TestSupport.launch(SettingsActivity::class.java).binding
        night.themeCheckedBox.performClick()
        night.night.performClick()
        assertTrue(Misc.isNightModeOn(app))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Not run here: recreating the screens in night mode (see the report on night resources).
    }

    // J29: rate opens the dialog; share, more apps and privacy send their intents; Premium opens the pro screen; the rate-us dialog rates and closes.
    @Test
    fun rateShareMoreAppsAndPrivacySendTheirIntents() {
        val settings = TestSupport.launch(SettingsActivity::class.java)
        val b = settings.binding

        b.clShareApp.performClick()
        val chooser = TestSupport.started(settings)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.example.flighttracker"))

        b.clMoreApps.performClick()
        TestSupport.started(settings)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", it.dataString)
        }
        b.clPrivacyPolicy.performClick()
        assertEquals("https://sites.google.com/view/example-app/home", TestSupport.started(settings)!!.dataString)

        b.clPremium.performClick()
        TestSupport.started(settings)!!.let {
            assertEquals(ProScreenActivity::class.java.name, className(it))
            assertNotNull(it.getStringExtra("data")) // opened from inside the app: dismiss only closes it
        }

        // Rate us: a high rating opens the store page, a low one thanks; each closes the dialog, as does close.
        fun rate(star: Int?) {
            b.clRateUs.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog is RateUsDialog && dialog.isShowing)
            if (star == null) dialog.requireViewById<View>(R.id.btnClose).performClick()
            else listOf(star, R.id.btnRateUs).forEach { dialog.requireViewById<View>(it).performClick() }
            assertFalse(dialog.isShowing)
        }
        rate(R.id.btnRateE)
        assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}", TestSupport.started(settings)!!.dataString)
        rate(R.id.btnRateB)
        assertEquals("Thanks for your review.", ShadowToast.getTextOfLatestToast())
        rate(null)
        assertNull(TestSupport.started(settings))
    }

    // J30: back on the non-default tab leads to the exit screen; rating, No and Yes behave as coded.
    @Test
    fun exitScreenFromDashboardBackRatesAndCloses() {
        val dashboard = TestSupport.launch(FragmentDashboardActivity::class.java) // default "search"
        dashboard.onBackPressed()
        assertEquals(R.id.map, dashboard.binding.bottomNavigationView.selectedItemId)
        assertNull(TestSupport.started(dashboard))
        dashboard.onBackPressed()
        val toExit = TestSupport.started(dashboard)
        assertEquals(ExitActivity::class.java.name, className(toExit))

        val exit = TestSupport.follow(toExit!!) as ExitActivity // the review request fails quietly
        val rating: RatingBar = exit.binding.ratingBar
        rating.rating = 2f
        assertEquals("Thanks for your review.", ShadowToast.getTextOfLatestToast())
        assertNull(TestSupport.started(exit))
        rating.rating = 5f
        TestSupport.started(exit)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}", it.dataString)
        }
        exit.binding.btnNo.performClick()
        assertTrue(exit.isFinishing)

        val exit2 = TestSupport.follow(toExit) as ExitActivity
        exit2.binding.btnYes.performClick()
        assertTrue(exit2.isFinishing)
    }
}
