/*
 * Robolectric tests that drive the chatbot, phrasebook, conversation translator, currency
 * converter and QR scanner through their real views and check what each screen shows, stores or
 * starts. Flags in the Misc object and the remote currency node outlive a single test, so setUp
 * puts them back to known values and tearDown drops the Room singleton before the next test. Most
 * tests reach their screen the way a user does, from the dashboard's More tab, then act through
 * shared helpers: find the single fragment of a type, read a RecyclerView row, or answer a speech
 * request. After each tap the tests pump the main looper, because results arrive by posted or
 * background work.
 */
package com.example.flighttracker

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.fragments.ChatBotFragment
import com.example.flighttracker.fragments.ConversationFragment
import com.example.flighttracker.fragments.MoreFragment
import com.example.flighttracker.fragments.PhraseBookFragment
import com.example.flighttracker.fragments.QRFragment
import com.example.flighttracker.fragments.bottomSheetBehaviorPhraseBook
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.example.flighttracker.objects.Misc
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Jobs J18–J21 and J24: chatbot, phrasebook, conversation translator, currency, QR / boarding pass. */
@RunWith(RobolectricTestRunner::class)
class TranslateCurrencyQrJobsTest {
    /**
     * Read on each access rather than stored, so it always returns the current test's application.
     */
    private val app get() = TestSupport.app

    @Before
    fun setUp() {
        // The device is online (Misc.checkInternetConnection reads the active network's capabilities).
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // The capability object has to be built through the shadow, since the framework gives no
        // public way to add capabilities.
        val online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaching the capabilities to the active network is what makes the connectivity check
        // report online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        Misc.setFirstTime(app, false) // no coach mark over the dashboard
        // pickTargetLanguage asserts this becomes true after tapping the right side, so it must
        // start false.
        Misc.isLngTo = false
        // The Japanese phrasebook test leaves this false, so every test sets it back to true
        // first.
        Misc.canWeProceed = true
        // The QR test proves the preview was bound by finding this non-null, so a value left by an
        // earlier test must not count.
        Misc.cameraProvider = null
        Misc.setCurrencyTo(false)
        Firebase.database.reference.child("currency").setValue(null) // no rates stored remotely yet
    }

    @After
    fun tearDown() {
        // Closing and clearing the singleton makes the next test open a new database instead of
        // reusing this one's rows.
        TestSupport.resetDatabase()
    }

    // ---------------------------------------------------------------- helpers

    /** Dashboard → More, then the More row [rowId]; returns the screen that row opens. */
    private fun openFromMore(rowId: Int): Activity {
        val dashboard = TestSupport.launch(FragmentDashboardActivity::class.java)
        dashboard.binding.bottomNavigationView.selectedItemId = R.id.more
        // The condition is never true, so this always runs the looper for the whole 300 ms and
        // gives the fragment switch time to settle.
        TestSupport.waitFor(300) { false }
        // single() fails the test unless exactly one MoreFragment is attached.
        val more = dashboard.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        more.requireView().findViewById<View>(rowId).performClick()
        // started() skips the dashboard's permission request; the !! fails the test if the row
        // started no screen.
        return TestSupport.follow(TestSupport.started(dashboard)!!)
    }

    /**
     * Fails unless exactly one fragment of type T is attached, which keeps lookups from matching a
     * stale fragment.
     */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T =
        (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Row [i] of [rv] as the adapter shows it: the laid-out row, or the row bound on its own. */
    private fun row(rv: RecyclerView, i: Int): View {
        // Scrolling and then advancing the clock lets the RecyclerView lay out the row if it can.
        rv.scrollToPosition(i)
        TestSupport.advance(50)
        // Only a laid-out row is attached to the window, so only this path can return a view whose
        // isShown is true.
        rv.findViewHolderForAdapterPosition(i)?.let { return it.itemView }
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Fallback: a detached holder bound to position i, enough to read the adapter's text but
        // never shown on screen.
        return adapter.createViewHolder(rv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }

    private fun speak(activity: Activity, words: String) {
        // Pops the most recent request for a result, which the language-side tap should have made.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // Answers the request with a single recognition result holding [words], as the recognizer
        // would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
        TestSupport.advance(10) // the request is posted after the result returns
    }

    // ---------------------------------------------------------------- J18 chatbot

    @Test
    fun chatbotShowsTheMessageThenTheModelsReplyAndSendsNoEmptyMessage() {
        val dashboard = TestSupport.launch(FragmentDashboardActivity::class.java)
        dashboard.binding.bottomNavigationView.selectedItemId = R.id.chatBot
        // Always-false wait: a settle of about 300 ms so the chatbot fragment is attached.
        TestSupport.waitFor(300) { false }
        val view = fragment<ChatBotFragment>(dashboard).requireView()
        val input = view.findViewById<EditText>(R.id.etMessage)
        val rv = view.findViewById<RecyclerView>(R.id.rvChatBot)

        // Both ways of sending, the button and the keyboard action, are tried on an empty field;
        // neither may add a row.
        view.findViewById<View>(R.id.btnSend).performClick()
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals(app.getString(R.string.please_write_a_prompt_to_send_message), input.error?.toString())

        input.setText("Which airport serves Paris?")
        view.findViewById<View>(R.id.btnSend).performClick()
        // The field is emptied as soon as the message is sent.
        assertEquals("", input.text.toString())
        // The user row and the reply row appear together; the reply's text is filled in later,
        // hence the wait below.
        assertEquals(2, rv.adapter!!.itemCount)
        fun bubble(i: Int) = row(rv, i).findViewById<TextView>(R.id.tvMessage)
        assertEquals("Which airport serves Paris?", bubble(0).text.toString())
        // isShown holds only if row() returned the laid-out row, so this checks the message is
        // really on screen.
        assertTrue(bubble(0).isShown) // the user's own question is seen, not only the bot's rows
        assertTrue(TestSupport.waitFor { bubble(1).text.isNotBlank() })
        assertEquals(View.VISIBLE, bubble(1).visibility)
        val reply = bubble(1).text.toString()
        assertTrue(reply, reply.contains("Which airport serves Paris?")) // the stand-in answers from the prompt

        input.setText("hi") // the prompt holds the earlier turns and this message once
        view.findViewById<View>(R.id.btnSend).performClick()
        // Each turn adds two rows, so the second turn's reply sits at index 3.
        assertTrue(TestSupport.waitFor { bubble(3).text.isNotBlank() })
        assertEquals("Hello! Ask me about flights, airports or travel. This is message 2 of our chat.", bubble(3).text.toString())
    }

    // ---------------------------------------------------------------- J19 phrasebook

    /** Drags the language sheet open, taps the target side, searches [query] and taps the one language found. */
    private fun pickTargetLanguage(view: View, query: String) {
        // The top-level sheet behaviour exists only once the phrasebook fragment has built its
        // view; the !! relies on that.
        bottomSheetBehaviorPhraseBook!!.state = BottomSheetBehavior.STATE_EXPANDED
        // Advancing 500 ms lets the expand animation finish before the sheet's views are tapped.
        TestSupport.advance(500)
        view.findViewById<View>(R.id.llLngRightFrag).performClick()
        assertTrue(Misc.isLngTo)
        view.findViewById<SearchView>(R.id.simpleSearchViewCon).setQuery(query, false)
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewLanguageSelectorPhraseBook)
        // The query must narrow the language list to exactly one row, or the wait times out and
        // the test fails.
        assertTrue(TestSupport.waitFor { list.adapter!!.itemCount == 1 })
        // Tapping the one row picks that language for the side chosen above.
        row(list, 0).findViewById<View>(R.id.lngLayoutActivity).performClick()
        TestSupport.advance(500)
    }

    @Test
    fun phrasebookLoadsBothLanguagesListsThePhrasesWithTheirTranslationsAndCachesThem() {
        val translation = openFromMore(R.id.clPhraseTranslation)
        val view = fragment<PhraseBookFragment>(translation).requireView()
        val phrases = view.findViewById<RecyclerView>(R.id.recyclerViewPhraseBookMain)
        // Waits until the source language's phrase groups have loaded into the list.
        assertTrue(TestSupport.waitFor { phrases.adapter?.itemCount ?: 0 > 0 })

        pickTargetLanguage(view, "French")
        // The stored target is the language code, not the name shown in the header.
        assertEquals("fr", Misc.getLanguageTo(app))
        assertEquals("French", view.findViewById<TextView>(R.id.textViewLngRightFrag).text.toString())
        val saved = app.getSharedPreferences("SavedLanguages", Context.MODE_PRIVATE)
        // Both languages end up cached in SavedLanguages, keyed by their codes.
        assertTrue(TestSupport.waitFor { saved.contains("en") && saved.contains("fr") })

        // Row i pairs the source file's i-th phrase group with the target file's i-th.
        val phrase = row(phrases, 0).findViewById<TextView>(R.id.tvPhraseBookMainItem).text.toString()
        assertEquals("Greetings", phrase)
        // Tapping a row expands it, so its text becomes the phrase and its translation joined by a
        // newline.
        row(phrases, 0).findViewById<View>(R.id.clMain).performClick()
        assertEquals("Greetings\nSalutations", row(phrases, 0).findViewById<TextView>(R.id.tvPhraseBookMainItem).text.toString())
    }

    @Test
    fun phrasebookLanguageWithoutAFileShowsNotAvailable() {
        // The all-features "Phrase Translate" tile opens the phrase tab.
        val translation = TestSupport.launch(TranslationActivity::class.java, "data" to "phraseTranslation")
        // Page 0 of the view pager is the phrasebook tab, which the phraseTranslation extra
        // selects.
        assertEquals(0, translation.binding.viewpagerMain.currentItem)
        val view = fragment<PhraseBookFragment>(translation).requireView()
        pickTargetLanguage(view, "Japanese")
        assertTrue(TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Sorry! Japanese is not available in phrasebook yet." })
        // A language without a phrase file is never cached.
        assertFalse(app.getSharedPreferences("SavedLanguages", Context.MODE_PRIVATE).contains("ja"))
        // The missing file clears this flag, which setUp restores for later tests.
        assertFalse(Misc.canWeProceed)
    }

    // ---------------------------------------------------------------- J20 conversation translator

    @Test
    fun conversationTranslatesSpeechFromEachSideIntoItsBubbleAndClearEmptiesIt() {
        val translation = openFromMore(R.id.clChatTranslate)
        val view = fragment<ConversationFragment>(translation).requireView()
        val rv = view.findViewById<RecyclerView>(R.id.recyclerViewConversation)

        // Tapping the left language starts speech recognition for the left speaker.
        view.findViewById<View>(R.id.llLngLeftFrag).performClick()
        speak(translation, "good morning")
        assertTrue(TestSupport.waitFor { rv.adapter!!.itemCount == 1 })
        row(rv, 0).let {
            // Left-side speech fills the left bubble layout of its row.
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.llConversationLeft).visibility)
            assertEquals("good morning", it.findViewById<TextView>(R.id.textViewCLText).text.toString())
            // "good morning" from the left comes back as "buenos días"; the right side below goes
            // the other way.
            assertEquals("buenos días", it.findViewById<TextView>(R.id.textViewCLTranslation).text.toString())
        }
        TestSupport.advance(200) // the placeholder is gone; the bubble and Clear stay in sight
        assertTrue(rv.isShown && rv.getChildAt(0).isShown)
        assertTrue(view.findViewById<View>(R.id.btnClearCon).isShown)

        // The right language side gives a right-side row whose translation runs back into the left
        // language.
        view.findViewById<View>(R.id.llLngRightFrag).performClick()
        speak(translation, "buenas noches")
        assertTrue(TestSupport.waitFor { rv.adapter!!.itemCount == 2 })
        row(rv, 1).let {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.llConversationRight).visibility)
            assertEquals("buenas noches", it.findViewById<TextView>(R.id.textViewCRText).text.toString())
            assertEquals("good night", it.findViewById<TextView>(R.id.textViewCRTranslation).text.toString())
        }
        // The translated path above is the one taken when nothing has been purchased.
        assertFalse(Misc.getPurchasedStatus(app))

        view.findViewById<View>(R.id.btnClearCon).performClick()
        assertEquals(0, rv.adapter!!.itemCount)
        // Clearing empties the adapter and hides the list entirely.
        assertEquals(View.GONE, rv.visibility)
    }

    // J20 rule: the purchase check picks the path; a paid user's left-side speech is not sent for translation.
    @Test
    fun conversationPurchaseCheckSendsAPaidUsersSpeechDownTheLocalPath() {
        // The flag is set before launch so the fragment sees a paid user from the start.
        Misc.setPurchasedStatus(app, true)
        val translation = TestSupport.launch(TranslationActivity::class.java, "data" to "chatTranslation")
        val view = fragment<ConversationFragment>(translation).requireView()
        val rv = view.findViewById<RecyclerView>(R.id.recyclerViewConversation)
        view.findViewById<View>(R.id.llLngLeftFrag).performClick()
        speak(translation, "good morning")
        // Checked without a wait: on this path the row is added by the time the result is handled.
        assertEquals(1, rv.adapter!!.itemCount)
        row(rv, 0).let {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.llConversationRight).visibility)
            // The spoken text appears unchanged in the right bubble's translation field.
            assertEquals("good morning", it.findViewById<TextView>(R.id.textViewCRTranslation).text.toString())
        }
    }

    // ---------------------------------------------------------------- J21 currency

    private fun currencyScreen() = TestSupport.launch(CurrencyConversionActivity::class.java)

    /**
     * Setting the text fires the screen's watcher, which fills the target field at once, so it can
     * be read straight away.
     */
    private fun converted(screen: CurrencyConversionActivity, amount: String): String {
        screen.binding.etCurrencyFrom.setText(amount)
        return screen.binding.etCurrencyTo.text.toString()
    }

    @Test
    fun currencyPicksTwoCurrenciesAndConvertsWithTheServedRates() {
        val screen = openFromMore(R.id.clCurrencyConverter) as CurrencyConversionActivity
        // A non-zero save time means rates were fetched and stored.
        assertTrue(TestSupport.waitFor { Misc.getLastSavedTime(app) > 0 })
        TestSupport.advance(300)
        val sheet = screen.binding.bottomSheetCurrencies

        // Each triple is (from side?, search text, expected code); "usd" in lower case still finds
        // USD.
        for ((side, query, code) in listOf(Triple(true, "usd", "USD"), Triple(false, "GBP", "GBP"))) {
            // The field opens the sheet; its row in the sheet picks the side.
            (if (side) screen.binding.clCurrencyFrom else screen.binding.clCurrencyTo).performClick()
            TestSupport.advance(500)
            (if (side) sheet.llCurrencyFrom else sheet.llCurrencyTo).performClick()
            sheet.simpleSearchViewCurrency.setQuery(query, false)
            assertTrue(TestSupport.waitFor { sheet.rvCurrencies.adapter!!.itemCount == 1 })
            val row = row(sheet.rvCurrencies, 0)
            assertEquals(code, row.findViewById<TextView>(R.id.currencyName).text.toString())
            row.findViewById<View>(R.id.llCurrencyItem).performClick()
            TestSupport.advance(500)
        }
        assertEquals("USD", Misc.getCurrencyFrom(app))
        assertEquals("GBP", Misc.getCurrencyTo(app))
        // startsWith is used because the label may hold more after the code.
        assertTrue(screen.binding.tvCurrencyNameTo.text.startsWith("GBP"))
        // 100 USD gives 78.98 GBP, so the served rate is about 0.7898.
        assertEquals("78.98", converted(screen, "100"))
        // An empty amount shows "0" rather than an empty field.
        assertEquals("0", converted(screen, ""))
        screen.binding.etCurrencyFrom.text.append("1.5") // typed: the field keeps whole numbers only
        assertEquals("15", screen.binding.etCurrencyFrom.text.toString())
        // 15 × 0.7898 = 11.847, shown rounded to 11.85.
        assertEquals("11.85", screen.binding.etCurrencyTo.text.toString())
    }

    // J21 rules: rates kept locally for a day; after a day, today's copy in the database stand-in is used.
    @Test
    fun currencyUsesLocalRatesForADayThenTheDatabaseCopy() {
        // The first visit fetches rates and records lastSavedTime.
        currencyScreen() // first visit: served rates, saved locally and in the database
        assertTrue(TestSupport.waitFor { Misc.getLastSavedTime(app) > 0 })
        val saved = Misc.getLastSavedTime(app)
        Misc.setCurrencyFrom(app, "USD")
        Misc.setCurrencyTo(app, "GBP")

        // Overwrites the stored rates with a GBP rate of 2 while the save time stays fresh.
        Misc.saveCurrencyObject(app, """{"conversion_rates":{"USD":1,"GBP":2}}""")
        val withinDay = currencyScreen()
        TestSupport.advance(300)
        // 100 × 2 = 200.00 shows the within-day visit read the stored rates.
        assertEquals("200.00", converted(withinDay, "100"))
        // The save time is unchanged, so no new fetch was saved.
        assertEquals(saved, Misc.getLastSavedTime(app))

        // Today's key in the same dd:MM:yy pattern the database node is written under here.
        val today = SimpleDateFormat("dd:MM:yy").format(Date())
        Firebase.database.reference.child("currency").child(today).setValue("""{"conversion_rates":{"USD":1,"GBP":3}}""")
        // Moving lastSavedTime back two days makes the stored rates older than a day.
        app.getSharedPreferences("MiscPrefs", Context.MODE_PRIVATE).edit()
            .putLong("lastSavedTime", System.currentTimeMillis() - 2 * Misc.ONE_DAY_MILLIS).commit()
        val dayOld = currencyScreen()
        // Always-false wait: about a second for the database read to arrive.
        TestSupport.waitFor(1000) { false }
        // 100 × 3 = 300.00, the rate from today's database copy rather than the stored 2.
        assertEquals("300.00", converted(dayOld, "100"))
    }

    // ---------------------------------------------------------------- J24 QR / boarding pass

    private fun qrImage(text: String): Uri {
        // Encodes the text into a 300×300 module matrix.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888)
        // Set modules become opaque black (ARGB 0xFF000000) and clear ones white, so the scanner
        // sees a normal code.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val file = File(app.cacheDir, "pass.png")
        // Written as lossless PNG so decoding gets back exactly these pixels.
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * On a device ML Kit's init provider sets up its context, with the registrars its manifests
     * list, at process start; Robolectric starts no providers and merges no library manifests.
     */
    private fun mlKitStarted() {
        try {
            // getInstance throws IllegalStateException when no context exists yet; only then is
            // one created.
            com.google.mlkit.common.sdkinternal.MlKitContext.getInstance()
        } catch (e: IllegalStateException) {
            com.google.mlkit.common.sdkinternal.MlKitContext.initialize(app, listOf(
                com.google.mlkit.common.internal.CommonComponentRegistrar(),
                com.google.mlkit.vision.common.internal.VisionCommonRegistrar()))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [DecodingMediaStoreImages::class])
    fun qrFromAGalleryImageOpensTheResultWhoseCopyShareAndBrowseWork() {
        mlKitStarted()
        // With both permissions granted, the camera preview and the gallery pick go ahead without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val qr = openFromMore(R.id.clQRScanner)
        TestSupport.waitFor(300) { false }
        assertNotNull(Misc.cameraProvider) // the preview is bound
        assertNull(TestSupport.started(qr)) // and no frame comes from the camera

        val pass = "https://example.org/boarding?pnr=ABC123"
        fragment<QRFragment>(qr).requireView().findViewById<View>(R.id.btnGalleryQR).performClick()
        val pick = shadowOf(qr).nextStartedActivityForResult
        // The same request sits on the started-activity queue; reading it here clears it, so the
        // next started() returns the result screen.
        assertEquals(Intent.ACTION_GET_CONTENT, TestSupport.started(qr)!!.action) // the picker
        shadowOf(qr).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(qrImage(pass)))
        // Decoding runs in the background, so this waits until some screen start has been queued.
        assertTrue(TestSupport.waitFor { shadowOf(qr).peekNextStartedActivity() != null })
        val toResult = TestSupport.started(qr)!!
        assertEquals(QRResultActivity::class.java.name, toResult.component!!.className)
        // The decoded text is passed to the result screen in the "data" extra.
        assertEquals(pass, toResult.getStringExtra("data"))

        val result = TestSupport.follow(toResult) as QRResultActivity
        // The text is shown among the visible TextViews of the result screen.
        assertTrue(TestSupport.texts(result).contains(pass))
        result.binding.btnCopyQR.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(pass, clipboard.primaryClip!!.getItemAt(0).text.toString())
        result.binding.btnShareQR.performClick()
        @Suppress("DEPRECATION")
        val send = TestSupport.started(result)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // startsWith allows the shared text to carry more after the code's content.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(pass))
        result.binding.btnBrowseQR.performClick()
        TestSupport.started(result)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // A text that is an https link is opened directly with ACTION_VIEW.
            assertEquals(pass, it.dataString)
        }
    }

    // J24 rules: a text that is no https link is searched for; a cancelled pick shows "Task Cancelled".
    @Test
    fun qrResultSearchesPlainTextAndACancelledPickIsReported() {
        val result = TestSupport.launch(QRResultActivity::class.java, "data" to "M1DOE/JOHN EABC123 LHRJFKBA 0117")
        // This text is no https link, so Browse starts a web search for it.
        result.binding.btnBrowseQR.performClick()
        TestSupport.started(result)!!.let {
            assertEquals(Intent.ACTION_WEB_SEARCH, it.action)
            assertEquals("M1DOE/JOHN EABC123 LHRJFKBA 0117", it.getStringExtra(android.app.SearchManager.QUERY))
        }

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Launched directly, so nothing has to be skipped past the dashboard.
        val qr = TestSupport.launch(QRActivity::class.java)
        TestSupport.waitFor(300) { false }
        fragment<QRFragment>(qr).requireView().findViewById<View>(R.id.btnGalleryQR).performClick()
        val pick = shadowOf(qr).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, TestSupport.started(qr)!!.action) // the picker
        // A cancelled pick returns no data intent.
        shadowOf(qr).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
        // Nothing is started after a cancel, not even the result screen.
        assertNull(TestSupport.started(qr))
    }
}

/**
 * MediaStore.Images.Media.getBitmap as the device has it (it decodes the file behind the Uri);
 * Robolectric's own stand-in returns a blank 100x100 bitmap whatever the image.
 */
@Implements(android.provider.MediaStore.Images.Media::class)
class DecodingMediaStoreImages {
    /**
     * Robolectric calls shadow methods of a static framework method as static methods, hence the
     * companion.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(cr: android.content.ContentResolver, url: Uri): android.graphics.Bitmap? =
            cr.openInputStream(url)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
    }
}
