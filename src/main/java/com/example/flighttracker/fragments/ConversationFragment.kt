/*
 * Runs a two-sided spoken translation chat. Each side's button starts the system speech recognizer
 * in that side's language, and the recognized text is added as an entry to the conversation list
 * shown in a RecyclerView. A bottom sheet holds a filterable list of the ML Kit language codes.
 * While it is expanded, the two side buttons choose which side (Misc.isLngTo) a language pick
 * applies to; while it is collapsed, they start speech input. Web translations fetch the translate
 * page on a background thread through addWebTranslation, then add the entry on the UI thread, and
 * manageBG swaps the empty-state background for the list when the first entry arrives.
 */
package com.example.flighttracker.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.flighttracker.R
import com.example.flighttracker.adapters.ConversationAdapter
import com.example.flighttracker.adapters.LanguagesAdapterConversation
import com.example.flighttracker.classes.ConversationClass
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.mlkit.nl.translate.TranslateLanguage

import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

import org.jsoup.Jsoup
import org.jsoup.select.Elements

/**
 * Being a public top-level property, it can be reached from outside this class; onCreateView
 * assigns it again each time the view is built.
 */
var bottomSheetBehaviorConversation: BottomSheetBehavior<ConstraintLayout>? = null

class ConversationFragment : Fragment(), SearchView.OnQueryTextListener {
    private lateinit var cl: ConstraintLayout
    private lateinit var btnOpenCloseBottomSheet: ImageButton
    private lateinit var flagFromFragCon: ImageView
    private lateinit var flagToFragCon: ImageView
    private lateinit var textViewLngLeftFrag: TextView
    private lateinit var textViewLngRightFrag: TextView
    private lateinit var simpleSearchViewCon: SearchView
    private lateinit var recyclerViewLanguageSelectorConversation: RecyclerView
    /**
     * onQueryTextChange filters it while the user types in the sheet's search view.
     */
    lateinit var adapter: LanguagesAdapterConversation
    /**
     * Set true on EXPANDED and false on COLLAPSED, so the icon flip and side highlight run only on
     * the first EXPANDED callback after a collapse.
     */
    var isAlreadyOpen = false
    /**
     * Request codes tell onActivityResult which side a recognition result belongs to: 0 for the
     * right ("to") side, 1 for the left ("from") side.
     */
    private var speechRequestCodeTo = 0
    private val speechRequestCodeFrom = 1
    private lateinit var llLngLeftFrag: LinearLayout
    private lateinit var llLngRightFrag: LinearLayout
    private lateinit var llPBConversationFrag: LinearLayout
    private lateinit var recyclerViewConversation: RecyclerView
    private lateinit var btnClearCon: LinearLayout
    private lateinit var bgConversation: ConstraintLayout
    private lateinit var imgConversation: ImageView
    /**
     * True while the empty-state background is showing; manageBG acts only while it is true, and
     * the clear button sets it back to true.
     */
    var isBGVisible = true
    private val conversation = arrayListOf<ConversationClass>()
    private var isCoachMarkShown: Boolean = false
    /**
     * Kept from setUserVisibleHint, so onCreateView can see a hint that arrived before the view
     * existed.
     */
    private var isVisibleToUser: Boolean = false
    private lateinit var nativeAdTemplateView: FrameLayout

    /**
     * The hint can arrive before onCreateView, so the isInitialized checks keep setSelectedLng
     * from touching lateinit views that are not yet set.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser

        // Refresh the selected languages once the views exist
        if (this.isVisibleToUser && this::textViewLngLeftFrag.isInitialized && this::llLngLeftFrag.isInitialized) {
            setSelectedLng()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_conversation, container, false)
        cl = view.findViewById(R.id.cl)
        btnClearCon = view.findViewById(R.id.btnClearCon)
        flagToFragCon = view.findViewById(R.id.flagToFragCon)
        llLngLeftFrag = view.findViewById(R.id.llLngLeftFrag)
        bgConversation = view.findViewById(R.id.bgConversation)
        llLngRightFrag = view.findViewById(R.id.llLngRightFrag)
        flagFromFragCon = view.findViewById(R.id.flagFromFragCon)
        imgConversation = view.findViewById(R.id.imgConversation)
        simpleSearchViewCon = view.findViewById(R.id.simpleSearchViewCon)
        textViewLngLeftFrag = view.findViewById(R.id.textViewLngLeftFrag)
        textViewLngRightFrag = view.findViewById(R.id.textViewLngRightFrag)
        llPBConversationFrag = view.findViewById(R.id.llPBConversationFrag)
        btnOpenCloseBottomSheet = view.findViewById(R.id.btnOpenCloseBottomSheet)
        recyclerViewConversation = view.findViewById(R.id.recyclerViewConversation)
        recyclerViewLanguageSelectorConversation = view.findViewById(R.id.recyclerViewLanguageSelectorConversation)
        // This needs only the language labels and flag views found above, so it can run before the
        // rest of the setup.
        setSelectedLng()
        nativeAdTemplateView = view.findViewById(R.id.nativeAdFrameLayout)

        if(isVisibleToUser){
            isCoachMarkShown = true
        }

        simpleSearchViewCon.setOnQueryTextListener(this)
        // Copies the ML Kit language codes into a mutable ArrayList, which is the list type
        // LanguagesAdapterConversation takes.
        val conLngList: ArrayList<String> = arrayListOf()
        val langList: List<String> = TranslateLanguage.getAllLanguages()
        langList.forEach{
            conLngList.add(it)
        }


        // The sheet starts collapsed, so the side buttons begin as speech-input buttons; the
        // EXPANDED branch swaps in selection listeners, and the COLLAPSED branch restores these.
        textViewLeftOnClickIfCollapsed(llLngLeftFrag)
        textViewRightOnClickIfCollapsed(llLngRightFrag)
        recyclerViewConversation.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter shares the conversation list itself, so any later add or clear only has to
        // be followed by a notify call to show on screen.
        recyclerViewConversation.adapter = ConversationAdapter(requireActivity(), conversation)
        recyclerViewLanguageSelectorConversation.layoutManager = LinearLayoutManager(requireActivity())
        adapter = LanguagesAdapterConversation(
            conLngList,
            requireActivity(),
            R.id.bottomSheetConversation,
            view
        )
        recyclerViewLanguageSelectorConversation.adapter = adapter
        recyclerViewLanguageSelectorConversation.isNestedScrollingEnabled = true

        // Asks the parent not to intercept touches, so a drag scrolls the language list instead of
        // dragging the sheet; the event is passed to the list itself and then reported as
        // consumed.
        recyclerViewLanguageSelectorConversation.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            true
        }


        // A duration of 0 puts the clear button at once into the state zoomOutView gives it;
        // manageBG later reverses this with zoomInView.
        com.example.flighttracker.objects.Misc.zoomOutView(btnClearCon,requireActivity(),0)
        // Reverses manageBG: the clear button zooms out, the background zooms in, the list is
        // emptied, and isBGVisible is set true so the next entry runs manageBG again.
        btnClearCon.setOnClickListener {
            com.example.flighttracker.objects.Misc.zoomOutView(btnClearCon,requireActivity(),150)
            com.example.flighttracker.objects.Misc.zoomInView(bgConversation,requireActivity(),150)

            bgConversation.visibility = View.VISIBLE
            recyclerViewConversation.visibility = View.GONE
            isBGVisible = true
            conversation.clear()
            recyclerViewConversation.adapter!!.notifyDataSetChanged()
        }

        bottomSheetBehaviorConversation =
            BottomSheetBehavior.from(
                view.findViewById(R.id.bottomSheetConversation))
        // It starts collapsed, which matches the speech listeners set on the side buttons above.
        bottomSheetBehaviorConversation?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehaviorConversation?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when(bottomSheetBehaviorConversation?.state){
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // On the first EXPANDED after a collapse, the arrow flips and the side
                        // that Misc.isLngTo points at gets the red background, marking which
                        // language a pick from the list will change.
                        if (!isAlreadyOpen){
                            btnOpenCloseBottomSheet.setImageResource(R.drawable.arrow_bottom)
                            if (com.example.flighttracker.objects.Misc.isLngTo){
                                llLngRightFrag.setBackgroundResource(R.drawable.bg_red_less_rounded)
                            } else {
                                llLngLeftFrag.setBackgroundResource(R.drawable.bg_red_less_rounded)
                            }
                        }
                        // While expanded, these listeners replace the speech listeners, so tapping
                        // a side moves the highlight instead of starting recognition.
                        textViewLeftOnClickIfExpanded(textViewLngLeftFrag, textViewLngRightFrag, llLngLeftFrag, llLngRightFrag)
                        textViewRightOnClickIfExpanded(textViewLngLeftFrag, textViewLngRightFrag, llLngLeftFrag, llLngRightFrag)
                        recyclerViewLanguageSelectorConversation.visibility = View.VISIBLE
                        isAlreadyOpen = true

                    }
                    // On collapse, the theme's primary color is passed to Misc.setColorPrimary,
                    // both sides get their plain background and their speech listeners back, and
                    // the labels are refreshed to show any language picked in the list. The search
                    // query is then cleared without submitting it, and focus is dropped.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        isAlreadyOpen = false

                        // Store the theme's primary color
                        val typedValue = TypedValue()
                        requireActivity().theme.resolveAttribute(
                            com.airbnb.lottie.R.attr.colorPrimary,
                            typedValue,
                            true
                        )
                        val color = typedValue.data
                        com.example.flighttracker.objects.Misc.setColorPrimary(
                            color
                        )
                        btnOpenCloseBottomSheet.setImageResource(R.drawable.arrow_up)
                        llLngRightFrag.setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                        llLngLeftFrag.setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                        textViewLeftOnClickIfCollapsed(llLngLeftFrag)
                        textViewRightOnClickIfCollapsed(llLngRightFrag)
                        setSelectedLng()
                        simpleSearchViewCon.setQuery("", false)
                        simpleSearchViewCon.clearFocus()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {

                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {

                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {

                    }
                    BottomSheetBehavior.STATE_SETTLING -> {

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        // Runs once after cl has been laid out: the listener removes itself first, then uses cl's
        // measured height as the peek height, so the collapsed sheet shows exactly that part.
        val viewTreeObserver: ViewTreeObserver = cl.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                cl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = cl.measuredHeight
                bottomSheetBehaviorConversation?.peekHeight = height
            }
        })

        // Only EXPANDED collapses the sheet; any other state, including HALF_EXPANDED or SETTLING,
        // expands it.
        btnOpenCloseBottomSheet.setOnClickListener {
            if (bottomSheetBehaviorConversation?.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehaviorConversation?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehaviorConversation?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return view
    }

    /**
     * Collapsed left button: starts recognition in the "from" language and sets Misc.isLngTo to
     * false, so the left side is the active side if the sheet is opened next.
     */
    private fun textViewLeftOnClickIfCollapsed(ll: LinearLayout) {
        ll.setOnClickListener {
            displaySpeechRecognizerFrom()
            com.example.flighttracker.objects.Misc.isLngTo = false
        }
    }

    /**
     * Collapsed right button: starts recognition in the "to" language and sets Misc.isLngTo to
     * true.
     */
    private fun textViewRightOnClickIfCollapsed(ll: LinearLayout) {
        ll.setOnClickListener {
            displaySpeechRecognizerTo()
            com.example.flighttracker.objects.Misc.isLngTo = true
        }
    }

    /**
     * If the left side is active, tapping the right side copies the right side's tint and text
     * color to the left side, gives the right side the red background and sets Misc.isLngTo to
     * true; if the right side is already active, the tap does nothing.
     */
    private fun textViewRightOnClickIfExpanded(
        textViewLeft: TextView,
        textViewRight: TextView,
        llLeft: LinearLayout,
        llRight: LinearLayout) {

        llRight.setOnClickListener {
            if (!com.example.flighttracker.objects.Misc.isLngTo){
                llLeft.backgroundTintList = llRight.backgroundTintList
                textViewLeft.setTextColor(textViewRight.textColors)
                llRight.setBackgroundResource(R.drawable.bg_red_less_rounded)
                llLeft.setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                com.example.flighttracker.objects.Misc.isLngTo = true

            }
        }
    }

    /**
     * Mirror of textViewRightOnClickIfExpanded: it moves the highlight to the left side and sets
     * Misc.isLngTo to false, but only when the right side is active.
     */
    private fun textViewLeftOnClickIfExpanded(
        textViewLeft: TextView,
        textViewRight: TextView,
        llLeft: LinearLayout,
        llRight: LinearLayout) {

        llLeft.setOnClickListener {
            if (com.example.flighttracker.objects.Misc.isLngTo){
                llRight.backgroundTintList = llLeft.backgroundTintList
                textViewRight.setTextColor(textViewLeft.textColors)
                llLeft.setBackgroundResource(R.drawable.bg_red_less_rounded)
                llRight.setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                com.example.flighttracker.objects.Misc.isLngTo = false
            }
        }
    }

    /**
     * For the left side, the value "100" shows the label "English" and the "en" flag; any other
     * code gives the flag for that code and Locale(code).displayName as the label, e.g. "fr" gives
     * "French" on a device whose default locale is English.
     */
    private fun setSelectedLng() {
        if (com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity()) == "100"){
            textViewLngLeftFrag.text = "English"
            flagFromFragCon.setImageResource(com.example.flighttracker.objects.Misc.getFlag(requireActivity(),
                "en"
            ))
        } else {
            flagFromFragCon.setImageResource(
                com.example.flighttracker.objects.Misc.getFlag(requireActivity(),
                    com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity())
                )
            )
            textViewLngLeftFrag.text = Locale(com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity())).displayName
        }
        flagToFragCon.setImageResource(com.example.flighttracker.objects.Misc.getFlag(requireActivity(),
            com.example.flighttracker.objects.Misc.getLanguageTo(requireActivity())
        ))
        textViewLngRightFrag.text = Locale(com.example.flighttracker.objects.Misc.getLanguageTo(requireActivity())).displayName
    }

    /**
     * The languages are read from Misc on each call, so returning to this fragment shows the
     * current choices.
     */
    override fun onResume() {
        super.onResume()
        setSelectedLng()
    }

    /**
     * Used for left-side speech when getPurchasedStatus is true. It makes no network request and
     * adds an entry that carries the recognized text in both text fields. It still requires a
     * connection and hides the progress bar on either path.
     */
    private fun translateFromTo(textTo: String) {
        if (!com.example.flighttracker.objects.Misc.checkInternetConnection(requireActivity())){
            Toast.makeText(requireContext(),"Please check your Internet connection and try again later.",Toast.LENGTH_SHORT).show()
            llPBConversationFrag.visibility = View.GONE
            return
        }
        val lngTo = com.example.flighttracker.objects.Misc.getLanguageTo(requireActivity())
        // "100" for the "from" language is sent as "en", here and in both web methods.
        val lngFrom = if (com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity()) == "100"){
            "en"
        } else {
            com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity())
        }
        conversation.add(ConversationClass(textTo, textTo, lngFrom, lngTo, true))
        recyclerViewConversation.adapter!!.notifyItemInserted(conversation.lastIndex)
        recyclerViewConversation.scrollToPosition(conversation.lastIndex)
        manageBG()
        llPBConversationFrag.visibility = View.GONE
    }

    /**
     * Handles left-side speech when getPurchasedStatus is false: the source is the "from"
     * language, the target is the "to" language, and the entry's last flag is false.
     */
    private fun webTranslateFromTo(searchText: String) {
        if (!com.example.flighttracker.objects.Misc.checkInternetConnection(requireActivity())){
            Toast.makeText(requireContext(),"Please check your Internet connection and try again later.",Toast.LENGTH_SHORT).show()
            llPBConversationFrag.visibility = View.GONE
            return
        }
        // The thread policy is relaxed here. addWebTranslation runs the blocking Jsoup request on a
        // background thread, and its results are handed back to the UI thread.
        val policy = StrictMode.ThreadPolicy.Builder()
            .permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // Encoding as UTF-8 keeps spaces and non-ASCII characters valid in the query, e.g. "good
        // morning" becomes "good+morning".
        val encodedText = URLEncoder.encode(searchText, "utf-8")
        val lngTo = com.example.flighttracker.objects.Misc.getLanguageTo(requireActivity())
        val lngFrom = if (com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity()) == "100"){
            "en"
        } else {
            com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity())
        }
        // sl and tl are the source and target codes, and hl fixes the page language to English.
        val urlStr =
            "https://translate.google.com/m?hl=en&sl=$lngFrom&tl=$lngTo&q=$encodedText"

        addWebTranslation(urlStr) { ConversationClass(searchText, it, lngFrom, lngTo, false) }
    }

    /**
     * Handles right-side speech: sl and tl are swapped compared with webTranslateFromTo, so speech
     * in the "to" language is translated into the "from" language, and the entry's last flag is
     * true.
     */
    private fun webTranslateToFrom(searchText: String) {
        if (!com.example.flighttracker.objects.Misc.checkInternetConnection(requireActivity())){
            Toast.makeText(requireContext(),"Please check your Internet connection and try again later.",Toast.LENGTH_SHORT).show()
            llPBConversationFrag.visibility = View.GONE
            return
        }
        Log.d("logKey", "Here I am....")
        val policy = StrictMode.ThreadPolicy.Builder()
            .permitAll().build()
        StrictMode.setThreadPolicy(policy)
        val encodedText = URLEncoder.encode(searchText, "utf-8")
        val lngTo = com.example.flighttracker.objects.Misc.getLanguageTo(requireActivity())
        val lngFrom = if (com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity()) == "100"){
            "en"
        } else {
            com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity())
        }
        val urlStr =
            "https://translate.google.com/m?hl=en&sl=$lngTo&tl=$lngFrom&q=$encodedText"

        addWebTranslation(urlStr) { ConversationClass(searchText, it, lngTo, lngFrom, true) }
    }

    /**
     * Fetches the translate page on a background thread. Its "result-container" text becomes the
     * entry that [entryFor] makes, added on the UI thread; no such text shows the error toast.
     */
    private fun addWebTranslation(urlStr: String, entryFor: (String) -> ConversationClass) {
        // The activity is captured while still on the UI thread; inside each posted block, isAdded
        // skips the view updates if the fragment was detached while the request ran.
        val activity = requireActivity()
        Thread {
            // Only elements with the class "result-container" are read. If none match, text() is empty
            // and the error branch runs.
            // A failed request gives no elements, so it takes the error branch too.
            val translationEl: Elements = try {
                Jsoup.connect(urlStr).get().getElementsByClass("result-container")
            } catch (e: IOException) {
                Log.e("logKey", "request failed", e)
                Elements()
            }
            // Both checks test for non-empty text; only the result text is read inside the posted
            // block.
            if (translationEl.text() != "" && !TextUtils.isEmpty(translationEl.text())){
                activity.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    val translatedText = translationEl.text()
                    conversation.add(entryFor(translatedText))
                    recyclerViewConversation.adapter!!.notifyItemInserted(conversation.lastIndex)
                    recyclerViewConversation.scrollToPosition(conversation.lastIndex)
                    manageBG()
                    llPBConversationFrag.visibility = View.GONE
                }
            } else {
                activity.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    llPBConversationFrag.visibility = View.GONE
                    Toast.makeText(activity,"Some error occurred in translation please try again later.", Toast.LENGTH_SHORT).show()
                    Log.e("logKey", "its empty")
                }
            }
        }.start()
    }

    private fun displaySpeechRecognizerFrom() {
        // The action string is the value of RecognizerIntent.ACTION_RECOGNIZE_SPEECH, and the
        // language extra uses the "from" code, with "100" sent as "en".
        val intent = Intent( "android.speech.action.RECOGNIZE_SPEECH")
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL","android.speech.extra.LANGUAGE")
        if (com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity()) != "100") {
            intent.putExtra(
                "android.speech.extra.LANGUAGE",
                com.example.flighttracker.objects.Misc.getLanguageFrom(requireActivity())
            )
        } else {
            intent.putExtra("android.speech.extra.LANGUAGE", "en")
        }
        // The result comes back to onActivityResult with speechRequestCodeFrom.
        startActivityForResult(intent, speechRequestCodeFrom)
    }

    /**
     * Same as displaySpeechRecognizerFrom, but it uses the "to" language code as it is and
     * requests speechRequestCodeTo.
     */
    private fun displaySpeechRecognizerTo() {
        val intent = Intent( "android.speech.action.RECOGNIZE_SPEECH")
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL","android.speech.extra.LANGUAGE")
        intent.putExtra("android.speech.extra.LANGUAGE", com.example.flighttracker.objects.Misc.getLanguageTo(requireActivity()))
        startActivityForResult(intent, speechRequestCodeTo)
    }

    /**
     * Only the first recognition candidate is used. Misc.setRight records the side (true for
     * right), and the progress bar is shown until the chosen path hides it. Right-side speech
     * always goes to webTranslateToFrom; left-side speech goes to translateFromTo when purchased
     * and to webTranslateFromTo otherwise.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == speechRequestCodeTo && resultCode == Activity.RESULT_OK) {
            val res: String? = data!!
                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
            if (res != null) {
                com.example.flighttracker.objects.Misc.setRight(true)
                llPBConversationFrag.visibility = View.VISIBLE
                // Posting the request lets this callback return first.
                Handler().postDelayed({
                    webTranslateToFrom(res)
                }, 1)
            }
        } else if (requestCode == speechRequestCodeFrom && resultCode == Activity.RESULT_OK) {
            val res: String? = data!!
                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
            if (res != null) {
                com.example.flighttracker.objects.Misc.setRight(false)
                llPBConversationFrag.visibility = View.VISIBLE
                if(com.example.flighttracker.objects.Misc.getPurchasedStatus(requireActivity())){
                    translateFromTo(res)
                    Log.d("logKey", "true")
                } else {
                    // Posted like the right-side call, so this callback returns before the request
                    // starts.
                    Handler().postDelayed({
                        webTranslateFromTo(res)
                        Log.d("logKey", "false")
                    }, 1)
                }
            }
        }
    }

    /**
     * Submitting only hides the keyboard, since filtering already happens as the text changes;
     * returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {

        val imManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        if (requireActivity().currentFocus != null) {
            val view = requireActivity().currentFocus

            imManager.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }


        return true
    }

    /**
     * Each change filters the language list and sets the adapter on the RecyclerView again.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filter.filter(newText)
        recyclerViewLanguageSelectorConversation.adapter = adapter
        return true
    }

    /**
     * Runs after each added entry but acts only on the first one after an empty state: it zooms
     * the clear button in and the background out, shows the list, and hides the background after
     * 150 ms, once the 150 ms zoom has had time to finish.
     */
    fun manageBG(){
        if(isBGVisible){
            com.example.flighttracker.objects.Misc.zoomInView(btnClearCon,requireActivity(),150)
            com.example.flighttracker.objects.Misc.zoomOutView(bgConversation,requireActivity(),150)
            recyclerViewConversation.visibility = View.VISIBLE
            Handler().postDelayed({
                bgConversation.visibility = View.GONE
            },150)
            isBGVisible = false
        }
    }
}
