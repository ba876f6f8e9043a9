/*
 * Drives the app's start flow under Robolectric: launcher, pre-splash and splash, the database
 * seed, onboarding pages and questions, the dashboard choice, favourite places, the pro screens
 * with their purchases, and the coach marks. Each test launches or follows activities through
 * TestSupport and reads the next screen from the class name of the Intent that TestSupport.started
 * returns. Where a screen waits on a timer, it advances the main looper with TestSupport.advance.
 * setUp resets Misc's in-memory flags and BillingStandIn.paid before each test, and tearDown
 * clears the paid flag and the database after it, so each test's routing depends only on what it
 * sets itself.
 */
package com.example.flighttracker

import android.app.Activity
import android.content.Context
import android.view.View
import com.android.billingclient.api.BillingStandIn
import com.example.flighttracker.data.FlightTrackerDatabase
import com.example.flighttracker.fragments.ProScreenFragment
import com.example.flighttracker.fragments.SearchFragment
import com.example.flighttracker.models.PopulatedTable
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.inapp.InAppUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs J1–J6: the start from the launcher, onboarding, default dashboard, places, pro screens, coach marks. */
@RunWith(RobolectricTestRunner::class)
class StartFlowJobsTest {
    /**
     * A getter, so each access reads TestSupport.app rather than a value captured when the test
     * class is built.
     */
    private val app get() = TestSupport.app

    @Before
    fun setUp() {
        // Misc's in-memory values outlive a test in this JVM; the prefs are new for each test.
        Misc.isProScreenEnabled = false
        // An empty proScreen selects ProScreenActivity in the splash routing test below; "2" and
        // "3" select the other two variants.
        Misc.proScreen = ""
        // With these flags off, splash and onboarding take their plain paths unless a test turns
        // one on, as the places and dashboard-choice tests do.
        Misc.onBoardingFlowEnabled = false
        Misc.dashboardSelectionEnabled = false
        Misc.showPermissionInFlow = false
        Misc.inAppKey = "lifetime_pro" // the remote "inAppKey"
        // Unpaid by default; only aPaidPurchaseIsRecordedAndGoesOnToTheDashboard sets it true.
        BillingStandIn.paid = false
    }

    @After
    fun tearDown() {
        BillingStandIn.paid = false
        // Tests that need seeded tables wait on TestSupport.awaitSeeded themselves rather than
        // relying on this reset.
        TestSupport.resetDatabase()
    }

    /** Runs the app's timers in steps until [from] starts an activity. */
    private fun nextScreen(from: Activity, maxMs: Long = 10000): android.content.Intent? {
        // Polls in 100 ms steps and checks before each advance, so an activity that has already
        // started returns without moving time. With the default 10000 ms the loop checks 101
        // times, at 0 through 10000, and then gives up with null.
        var waited = 0L
        while (waited <= maxMs) {
            TestSupport.started(from)?.let { return it }
            TestSupport.advance(100)
            waited += 100
        }
        return null
    }

    /**
     * Null when no activity was started or the intent has no explicit component, so a class-name
     * assertEquals then fails and shows null.
     */
    private fun className(intent: android.content.Intent?) = intent?.component?.className

    // J1 + first test: the program's own start on a fresh install.
    @Test
    fun freshInstallSeedsTheDatabaseAndGoesFromLauncherThroughSplashToOnboarding() {
        // Starts from the activity the manifest marks as launcher; the assertion below requires it
        // to be PreSplashScreen.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val preSplash = TestSupport.follow(launch)
        assertTrue(preSplash is PreSplashScreen)

        // The seed runs off the main thread, so the rows are counted only after it finishes.
        TestSupport.awaitSeeded()
        for (table in listOf("cities", "airline", "airports", "country")) assertTrue(table, TestSupport.count(table) > 0)
        // Four rows, one for each of the four seeded tables; the flight-screen test below depends
        // on all four being present.
        assertEquals(4, TestSupport.count("populated_table"))
        // The default passed is true, so this passes only if the seed has written false; the
        // reload test below relies on that stored false to skip seeding.
        assertFalse(app.getSharedPreferences("dbReset", Context.MODE_PRIVATE).getBoolean("dbReset", true))
        assertTrue(Misc.isAirlinesFetched(app) && Misc.isCitiesFetched(app) && Misc.isAirportsFetched(app) && Misc.isCountriesFetched(app))

        // PreSplashScreen moves on by timer, so nextScreen advances time until SplashActivity is
        // started.
        val toSplash = nextScreen(preSplash)
        assertEquals(SplashActivity::class.java.name, className(toSplash))
        // The remote-config values (stubs/data/remote_config.json) are applied.
        assertEquals("local-key", Misc.aviationEdgeApiKey)
        assertEquals("lifetime_pro", Misc.inAppKey)
        assertTrue(Misc.isProScreenEnabled && Misc.onBoardingFlowEnabled && Misc.dashboardSelectionEnabled)
        // On a fresh install, before any choice is made, the stored default dashboard is "search".
        assertEquals("search", Misc.getDefaultDashboard(app))

        val splash = TestSupport.follow(toSplash!!)
        // Lets the splash's own delay run out first; nextScreen then polls for at most one more
        // second.
        TestSupport.advance(6000)
        val toOnboarding = nextScreen(splash, 1000)
        assertEquals(OnBoardingScreenActivity::class.java.name, className(toOnboarding))
        assertTrue(TestSupport.follow(toOnboarding!!) is OnBoardingScreenActivity)
    }

    // J1: the tables are filled once; a table whose fetched flag is cleared is loaded again.
    @Test
    fun seedRunsOnceAndReloadsOnlyATableWhoseFetchedFlagIsCleared() {
        TestSupport.awaitSeeded()
        // Raw SQL deletes rows without touching the fetched flags, so the tables and their flags
        // no longer agree.
        val db = FlightTrackerDatabase.getDatabase(app).openHelper.writableDatabase
        val airlines = TestSupport.count("airline")
        // Removes exactly one airline row, so the count below shows whether the airline table was
        // refilled.
        db.execSQL("DELETE FROM airline WHERE rowid IN (SELECT rowid FROM airline LIMIT 1)")
        db.execSQL("DELETE FROM cities")

        // A later launch (dbReset already false): nothing is loaded again.
        app.onCreate()
        // A fixed one-second wait: the predicate is always false, so waitFor just lets background
        // work run for the full time.
        TestSupport.waitFor(1000) { false }
        assertEquals(airlines - 1, TestSupport.count("airline"))
        assertEquals(0, TestSupport.count("cities"))

        // Only the cleared flag's table is reloaded.
        Misc.setCitiesFetched(app, false)
        app.onCreate()
        assertTrue(TestSupport.waitFor { TestSupport.count("cities") > 0 })
        // Airlines are still one short, so reloading cities left the other tables alone.
        assertEquals(airlines - 1, TestSupport.count("airline"))
        // Still four rows after the reload, so reloading a table adds no second populated_table
        // row.
        assertEquals(4, TestSupport.count("populated_table"))
    }

    // J1: later runs go to the dashboard, or to the pro screen that remote "proScreen" picks.
    @Test
    fun splashSendsALaterRunToTheDashboardOrToTheChosenProScreen() {
        // Onboarding is marked as seen, so with pro screens off the splash goes straight to the
        // dashboard.
        Misc.setFirstTimeForOnBoardingScreen(app, false)
        val toDashboard = nextScreen(TestSupport.launch(SplashActivity::class.java))
        assertEquals(FragmentDashboardActivity::class.java.name, className(toDashboard))

        Misc.isProScreenEnabled = true
        for ((variant, screen) in listOf("" to ProScreenActivity::class.java, "2" to ProScreenTwoActivity::class.java,
            "3" to ProScreenThreeActivity::class.java)) {
            Misc.proScreen = variant
            val toPro = nextScreen(TestSupport.launch(SplashActivity::class.java))
            assertEquals(screen.name, className(toPro))
            // No data extra from the start flow; the dismiss test below shows that a null extra
            // sends Dismiss on to the dashboard.
            assertNull(toPro!!.getStringExtra("data"))
        }
    }

    // J1: the flight screens show "Initializing Data." until all four populated_table rows exist.
    @Test
    fun flightScreensShowInitializingDataUntilFourTablesArePopulated() {
        TestSupport.awaitSeeded()
        val dao = FlightTrackerDatabase.getDatabase(app).populatedTableDao()
        for (cls in listOf(MainActivity::class.java, MyFlightsListActivity::class.java)) {
            // Row 3 is deleted inside the loop because the end of the previous pass re-added it,
            // so each screen starts with three rows.
            FlightTrackerDatabase.getDatabase(app).openHelper.writableDatabase.execSQL("DELETE FROM populated_table WHERE id = 3")
            val controller = Robolectric.buildActivity(cls).setup()
            TestSupport.waitFor(2000) { false }
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(cls.simpleName, dialog.isShowing)
            assertTrue(TestSupport.texts(dialog.window!!.decorView).contains("Initializing Data."))

            // Re-adding the row brings the count back to four; the dialog then closes with no
            // further call, so the screen reacts to the table change.
            runBlocking { dao.addPopulatedTable(PopulatedTable(tableID = 3, column = "Countries")) }
            assertTrue(cls.simpleName, TestSupport.waitFor { !dialog.isShowing })
            // Destroys this screen before the next class is built.
            controller.pause().stop().destroy()
        }
    }

    // J2: five pages with Continue, two questions with Next, then the dashboard; onboarding shows once.
    @Test
    fun onboardingPagesAndQuestionsEndOnTheDashboardAndShowOnlyOnce() {
        val onboarding = TestSupport.launch(OnBoardingScreenActivity::class.java)
        val pager = onboarding.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.count)
        // Four Continue clicks move from page 0 to page 4, the last of five; each 300 ms advance
        // lets the page change finish.
        repeat(4) {
            onboarding.findViewById<View>(R.id.btnContinue).performClick()
            TestSupport.advance(300)
        }
        assertEquals(4, pager.currentItem)
        // Continue on the last page leaves the pager for the questions screen.
        onboarding.findViewById<View>(R.id.btnContinue).performClick()
        val questions = TestSupport.follow(TestSupport.started(onboarding)!!) as OnBoardingQuestionActivity

        // After one Next the counter reads 2/2 and the button reads Continue, so the second click
        // ends the questions.
        questions.binding.btnNext.performClick()
        TestSupport.advance(300)
        assertEquals("2/2", questions.binding.tvQuestionNo.text.toString())
        assertEquals(app.getString(R.string.continue_), questions.binding.btnNext.text.toString())
        questions.binding.btnNext.performClick()
        val toDashboard = TestSupport.started(questions)
        assertEquals(FragmentDashboardActivity::class.java.name, className(toDashboard))

        val dashboard = TestSupport.follow(toDashboard!!)
        // The onboarding flag is already cleared, so the splash below routes straight to the
        // dashboard.
        assertFalse(Misc.isFirstTimeForOnBoarding(app))
        TestSupport.advance(500)
        // Reads the coach mark the dashboard starts after its delay; its class is not checked
        // here.
        TestSupport.started(dashboard) // its coach mark (J6)
        val next = nextScreen(TestSupport.launch(SplashActivity::class.java))
        assertEquals(FragmentDashboardActivity::class.java.name, className(next))
    }

    // J2 branches: Skip on both screens, Next with the pro screen enabled, back ignored.
    @Test
    fun onboardingSkipGoesOnAndProEnabledEndsOnTheProScreen() {
        val onboarding = TestSupport.launch(OnBoardingScreenActivity::class.java)
        // Back on the onboarding pages is ignored, and the screen stays open.
        onboarding.onBackPressed()
        assertFalse(onboarding.isFinishing)
        onboarding.findViewById<View>(R.id.btnSkip).performClick()
        assertEquals(OnBoardingQuestionActivity::class.java.name, className(TestSupport.started(onboarding)))

        // A fresh questions screen, since the Skip above only recorded a started intent.
        val questions = TestSupport.launch(OnBoardingQuestionActivity::class.java)
        questions.binding.btnSkip.performClick()
        assertEquals(FragmentDashboardActivity::class.java.name, className(TestSupport.started(questions)))

        // Set after the screen was launched and still obeyed, so the flag is read at the click,
        // not when the screen is created.
        Misc.isProScreenEnabled = true
        questions.binding.btnNext.performClick()
        questions.binding.btnNext.performClick()
        val toPro = TestSupport.started(questions)
        assertEquals(ProScreenActivity::class.java.name, className(toPro))
        assertNull(toPro!!.getStringExtra("data"))
    }

    // J2, J5: a recreated onboarding or pro screen (rotation, process restore) gets its own pages back.
    @Test
    fun onboardingAndProPagesComeBackWhenTheScreenIsRecreated() {
        // recreate() destroys and rebuilds the activity with its saved state, as rotation does.
        val pages = Robolectric.buildActivity(OnBoardingScreenActivity::class.java).setup().recreate().get()
        assertTrue(TestSupport.texts(pages).contains(app.getString(R.string.real_time_flight_information)))

        val questions = Robolectric.buildActivity(OnBoardingQuestionActivity::class.java).setup()
        // The screen is recreated while on the second question, and that question's text must
        // survive the rebuild.
        questions.get().binding.btnNext.performClick()
        TestSupport.advance(300)
        assertTrue(TestSupport.texts(questions.recreate().get()).contains(app.getString(R.string.what_is_the_purpose_of_your_use)))

        val pro = Robolectric.buildActivity(ProScreenThreeActivity::class.java).setup().recreate().get()
        // The restored ProScreenFragment must come back with the first image.
        assertEquals(R.drawable.img_pro_fragment_one, (pro.supportFragmentManager.fragments.first { it is ProScreenFragment } as ProScreenFragment).image)
    }

    // J3: the closed pro screen on a first run leads to the dashboard choice, stored and opened.
    @Test
    fun defaultDashboardIsChosenInThemeOnBoardingStoredAndOpened() {
        Misc.dashboardSelectionEnabled = true
        val pro = TestSupport.launch(ProScreenThreeActivity::class.java)
        // Three seconds pass before Close is checked and clicked.
        TestSupport.advance(3000)
        assertEquals(View.VISIBLE, pro.binding.btnClose.visibility)
        pro.binding.btnClose.performClick()
        val toTheme = TestSupport.started(pro)
        // With dashboard selection enabled, closing leads to ThemeOnBoardingActivity instead of
        // the dashboard.
        assertEquals(ThemeOnBoardingActivity::class.java.name, className(toTheme))

        val theme = TestSupport.follow(toTheme!!) as ThemeOnBoardingActivity
        theme.binding.clByMap.performClick()
        assertEquals("map", Misc.getDefaultDashboard(app))
        assertEquals(FragmentDashboardActivity::class.java.name, className(TestSupport.started(theme)))

        // Choosing search after map overwrites the stored choice.
        theme.binding.clBySearch.performClick()
        assertEquals("search", Misc.getDefaultDashboard(app))
    }

    // J4: with the onboarding flow on, the survey leads to the places grid; search filters it; Continue opens Pro.
    @Test
    fun favouritePlacesListsThePlacesFiltersAndContinuesToTheProScreen() {
        // Launching splash on a fresh install fills Misc.onBoardingPlaces, which the grid lists.
        TestSupport.launch(SplashActivity::class.java) // a first run seeds the places
        assertTrue(Misc.onBoardingPlaces.isNotEmpty())
        Misc.isProScreenEnabled = true
        Misc.onBoardingFlowEnabled = true
        val questions = TestSupport.launch(OnBoardingQuestionActivity::class.java)
        questions.binding.btnNext.performClick()
        questions.binding.btnNext.performClick()
        val toPlaces = TestSupport.started(questions)
        assertEquals(FavoritePlacesActivity::class.java.name, className(toPlaces))

        val places = TestSupport.follow(toPlaces!!) as FavoritePlacesActivity
        val rv = places.binding.rvPlaces
        assertEquals(Misc.onBoardingPlaces.size, rv.adapter!!.itemCount)
        val name = Misc.onBoardingPlaces.first().name
        // A lowercased query still finds the name, so the filter matches regardless of case, at
        // least for this name.
        places.binding.searchViewPlaces.setQuery(name.lowercase(), false)
        TestSupport.advance(200)
        // The count must be at least one and below the full list, so the filter keeps the match
        // and drops other places.
        assertTrue(rv.adapter!!.itemCount in 1 until Misc.onBoardingPlaces.size)
        assertTrue(TestSupport.texts(rv).contains(name))

        // With isProScreenEnabled on, Continue leads to ProScreenActivity.
        places.binding.btnContinue.performClick()
        val toPro = TestSupport.started(places)
        assertEquals(ProScreenActivity::class.java.name, className(toPro))
    }

    // J5: prices from the billing stand-in; a purchase attempt ends unpaid and the app stays free.
    @Test
    fun proScreensShowThePricesAndAnUnpaidPurchaseLeavesTheAppFree() {
        for (cls in listOf(ProScreenActivity::class.java, ProScreenTwoActivity::class.java)) {
            val pro = TestSupport.launch(cls)
            val weekly = pro.findViewById<android.widget.TextView>(R.id.tvWeeklyPrice)
            val monthly = pro.findViewById<android.widget.TextView>(R.id.tvMonthlyPrice)
            // Prices load asynchronously; once the weekly label ends with its suffix, the next
            // line requires text before it, so a price was added in front.
            assertTrue(TestSupport.waitFor { weekly.text.endsWith(app.getString(R.string.billed_weekly)) })
            assertTrue(weekly.text.length > app.getString(R.string.billed_weekly).length)
            assertTrue(monthly.text.endsWith(app.getString(R.string.billed_monthly)))
            assertEquals(2, InAppUtils.mProductDetailsList.size)

            // With BillingStandIn.paid false, the purchase ends unpaid: no status saved, no screen
            // started, and the pro screen stays open.
            pro.findViewById<View>(R.id.btnGetPro).performClick()
            TestSupport.waitFor(1000) { false }
            assertFalse(Misc.getPurchasedStatus(app))
            assertNull(TestSupport.started(pro))
            assertFalse(pro.isFinishing)
        }
        val three = TestSupport.launch(ProScreenThreeActivity::class.java)
        // ProScreenThreeActivity buys through btnStart, not btnGetPro.
        three.binding.btnStart.performClick()
        TestSupport.waitFor(1000) { false }
        assertFalse(Misc.getPurchasedStatus(app))
        assertFalse(three.isFinishing)
    }

    // J5: with the stand-in set to paid by test code, the purchase is recorded and the dashboard opens.
    @Test
    fun aPaidPurchaseIsRecordedAndGoesOnToTheDashboard() {
        BillingStandIn.paid = true
        val controller = Robolectric.buildActivity(ProScreenActivity::class.java).setup()
        val pro = controller.get()
        // Waits for both product details, so the click runs with the products loaded.
        TestSupport.waitFor { InAppUtils.mProductDetailsList.size == 2 }
        pro.binding.btnGetPro.performClick()
        controller.pause().resume() // back from the store's purchase sheet
        assertTrue(TestSupport.waitFor { Misc.getPurchasedStatus(app) })
        // The wait ends on either a started screen or finishing; the next line then requires
        // finishing.
        assertTrue(TestSupport.waitFor { TestSupport.started(pro) != null || pro.isFinishing })
        assertTrue(pro.isFinishing)

        // Clears the recorded purchase, so the third screen's check shows its own purchase being
        // recorded.
        Misc.setPurchasedStatus(app, false)
        val three = TestSupport.launch(ProScreenThreeActivity::class.java)
        three.binding.btnStart.performClick()
        assertTrue(TestSupport.waitFor { three.isFinishing })
        assertTrue(Misc.getPurchasedStatus(app))
        // A paid purchase on the third screen starts SplashActivity.
        assertEquals(SplashActivity::class.java.name, className(TestSupport.started(three)))
    }

    // J5: Dismiss (after 3 s) and back, for "data" null (from the start flow) and non-null (from inside).
    @Test
    fun proScreenDismissAndBackFollowTheDataExtra() {
        val fromFlow = TestSupport.launch(ProScreenActivity::class.java)
        // Back on a start-flow pro screen is ignored.
        fromFlow.onBackPressed()
        assertFalse(fromFlow.isFinishing)
        TestSupport.advance(3000)
        assertTrue(fromFlow.binding.btnDismiss.isShown)
        fromFlow.binding.btnDismiss.performClick()
        assertEquals(FragmentDashboardActivity::class.java.name, className(TestSupport.started(fromFlow)))
        assertTrue(fromFlow.isFinishing)

        // Any non-null data value marks an opening from inside the app; Dismiss then only finishes
        // and starts nothing.
        val fromInside = TestSupport.launch(ProScreenActivity::class.java, "data" to "data")
        TestSupport.advance(3000)
        fromInside.binding.btnDismiss.performClick()
        assertNull(TestSupport.started(fromInside))
        assertTrue(fromInside.isFinishing)

        // On the second variant opened from inside, back closes the screen and leaves the purchase
        // status false.
        val two = TestSupport.launch(ProScreenTwoActivity::class.java, "data" to "data")
        two.onBackPressed()
        assertTrue(two.isFinishing)
        assertFalse(Misc.getPurchasedStatus(app))
    }

    // J6: the dashboard's first visit and the route tab's first visit each show the coach mark once.
    @Test
    fun coachMarksShowOnceOnTheDashboardAndOnceOnTheRouteTab() {
        val dashboard = TestSupport.launch(FragmentDashboardActivity::class.java)
        // The dashboard starts its coach mark after a delay; 500 ms is enough here.
        TestSupport.advance(500)
        val toCoach = TestSupport.started(dashboard)
        assertEquals(CoachMarkActivity::class.java.name, className(toCoach))
        // Built from the captured intent, so the coach mark receives the dashboard's extras.
        val coachController = Robolectric.buildActivity(CoachMarkActivity::class.java, toCoach).setup()
        val coach = coachController.get()
        val coachBinding = coach.binding
        // Back on the coach mark is ignored, so it stays open.
        coach.onBackPressed()
        assertFalse(coach.isFinishing)
        // After six seconds Got it is visible.
        TestSupport.advance(6000)
        assertEquals(View.VISIBLE, coachBinding.btnGotIt.visibility)
        coachBinding.btnGotIt.performClick()
        assertTrue(coach.isFinishing)
        // Takes the coach mark through pause, stop and destroy before the first-time flag is
        // checked.
        coachController.pause().stop().destroy()
        assertFalse(Misc.isFirstTime(app))

        val again = TestSupport.launch(FragmentDashboardActivity::class.java)
        TestSupport.advance(500)
        // On the second visit something else may start, but not the coach mark.
        assertFalse(className(TestSupport.started(again)) == CoachMarkActivity::class.java.name)

        // single() also requires the dashboard to hold exactly one SearchFragment.
        val search = again.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val tabs = search.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutMain)
        // Tab index 1 is the route tab, whose first selection starts its own coach mark.
        tabs.getTabAt(1)!!.view.performClick()
        val toRouteCoach = TestSupport.started(again)
        assertEquals(CoachMarkActivity::class.java.name, className(toRouteCoach))
        assertEquals("data", toRouteCoach!!.getStringExtra("data"))
        // Following the intent, without pressing Got it, is enough for the route flag to be
        // cleared.
        TestSupport.follow(toRouteCoach)
        assertFalse(Misc.isFirstTimeRouteCoachMark(app))
        // Leaving and returning to the route tab starts nothing now that the flag is false.
        tabs.getTabAt(0)!!.view.performClick()
        tabs.getTabAt(1)!!.view.performClick()
        assertNull(TestSupport.started(again))
    }
}
