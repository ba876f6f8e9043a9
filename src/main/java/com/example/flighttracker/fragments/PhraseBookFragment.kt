/*
 * Runs the phrasebook screen: the main list shows the phrase keys of the chosen "from" language,
 * and a bottom sheet holds a searchable language list for picking the "from" or "to" side.
 * Language choices and flags live in Misc, read through getLanguageFrom, getLanguageTo and
 * isLngTo. getTextFrom and getLngTo launch main-thread coroutines that call getLanguageJson, which
 * returns a language's JSON from SharedPreferences or downloads and caches it. The bottom sheet
 * callback swaps the two language chips' click handlers between opening the sheet when collapsed
 * and switching the active side when expanded.
 */
package com.example.flighttracker.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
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
import com.example.flighttracker.adapters.LanguagesAdapterConversation
import com.example.flighttracker.adapters.PhraseBookMainAdapter
import com.example.flighttracker.objects.Misc
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.mlkit.nl.translate.TranslateLanguage

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import org.json.JSONObject

/**
 * Declared at file level, so it outlives any one fragment, and each onCreateView replaces it with
 * the behavior of the newest view; the chip click handlers and the layout listener reach the sheet
 * through it.
 */
var bottomSheetBehaviorPhraseBook: BottomSheetBehavior<ConstraintLayout>? = null

class PhraseBookFragment : Fragment(), SearchView.OnQueryTextListener {


    /**
     * Progress indicator shown while a language JSON is loading; getLanguageJson hides it on every
     * outcome.
     */
    private lateinit var llPBPhrasebookFrag : LinearLayout


    private lateinit var recyclerViewPhraseBookMain: RecyclerView
    /**
     * Top-level JSON keys of the "to" language, filled by getLngTo.
     */
    private val arrTo: ArrayList<String> = ArrayList()
    /**
     * Top-level JSON keys of the "from" language; the main list's adapter is built on this list.
     */
    private val arrFrom: ArrayList<String> = ArrayList()
    /**
     * Request codes that onActivityResult compares requestCode against; both lead to the same
     * refresh.
     */
    private val lngSelectorLngTo = 1230
    private val lngSelectorLngFrom = 1090

    private lateinit var cl: ConstraintLayout

    private lateinit var flagToFragCon: ImageView
    private lateinit var btnOpenCloseBottomSheet: ImageButton
    private lateinit var textViewLngRightFrag: TextView
    private lateinit var llLngLeftFrag: LinearLayout
    private lateinit var flagFromFragCon: ImageView
    private lateinit var llLngRightFrag: LinearLayout
    private lateinit var textViewLngLeftFrag: TextView
    private lateinit var simpleSearchViewCon: SearchView
    private lateinit var recyclerViewLanguageSelectorPhraseBook: RecyclerView
    /**
     * True once the expanded-state setup has run; reset on collapse so the next expansion
     * highlights the active chip again.
     */
    var isAlreadyOpen = false
    /**
     * Language picker adapter; onQueryTextChange filters it by the search text.
     */
    lateinit var adapter: LanguagesAdapterConversation

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // This hint can arrive before onCreateView has bound the views; the lateinit check
            // skips the refresh then.
            if (::textViewLngLeftFrag.isInitialized) {
                setSelectedLng()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_phrase_book, container, false)

         llPBPhrasebookFrag = view.findViewById(R.id.llPBPhrasebookFrag)



        cl = view.findViewById(R.id.cl)

        recyclerViewPhraseBookMain = view.findViewById(R.id.recyclerViewPhraseBookMain)
        flagToFragCon = view.findViewById(R.id.flagToFragCon)
        btnOpenCloseBottomSheet = view.findViewById(R.id.btnOpenCloseBottomSheet)
        textViewLngRightFrag = view.findViewById(R.id.textViewLngRightFrag)
        llLngLeftFrag = view.findViewById(R.id.llLngLeftFrag)
        flagFromFragCon = view.findViewById(R.id.flagFromFragCon)
        llLngRightFrag = view.findViewById(R.id.llLngRightFrag)
        textViewLngLeftFrag = view.findViewById(R.id.textViewLngLeftFrag)
        simpleSearchViewCon = view.findViewById(R.id.simpleSearchViewCon)
        recyclerViewLanguageSelectorPhraseBook =
            view.findViewById(R.id.recyclerViewLanguageSelectorPhraseBook)


        // Language codes from ML Kit's TranslateLanguage, fed to the picker adapter.
        val list: ArrayList<String> = ArrayList()
        for (lang in TranslateLanguage.getAllLanguages()) {
            list.add(lang)
        }

        recyclerViewLanguageSelectorPhraseBook.layoutManager = LinearLayoutManager(requireActivity())
        adapter = LanguagesAdapterConversation(list, requireActivity(),R.id.bottomSheetPhrasebook,view)
        recyclerViewLanguageSelectorPhraseBook.adapter = adapter


        recyclerViewLanguageSelectorPhraseBook.isNestedScrollingEnabled = true
        // Stops the parent from taking the gesture, so the list scrolls instead of dragging the
        // sheet; returning true marks the event consumed.
        recyclerViewLanguageSelectorPhraseBook.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            view.onTouchEvent(event)
            true
        }

        val vto: ViewTreeObserver = cl.viewTreeObserver
        // Runs once, after the first layout gives cl a measured height: the listener removes
        // itself, and that height becomes the sheet's peek height and the main list's bottom
        // margin, so the collapsed sheet does not cover the last phrases. Example: cl measuring
        // 240 px gives a 240 px peek and a 240 px margin.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                cl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height: Int = cl.measuredHeight
                // Layout happens after onCreateView returns, so by then
                // bottomSheetBehaviorPhraseBook holds the behavior assigned further down.
                bottomSheetBehaviorPhraseBook?.peekHeight = height
                val param = recyclerViewPhraseBookMain.layoutParams as ConstraintLayout.LayoutParams
                param.setMargins(0, 0, 0, height)
                recyclerViewPhraseBookMain.layoutParams = param



            }
        })

        setSelectedLng()


        simpleSearchViewCon.setOnQueryTextListener(this)

        bottomSheetBehaviorPhraseBook =
            BottomSheetBehavior.from(view.findViewById(R.id.bottomSheetPhrasebook))

        // The sheet starts collapsed and the chips start with their collapsed handlers, which open
        // it; the callback swaps handlers as the state changes.
        bottomSheetBehaviorPhraseBook?.state = BottomSheetBehavior.STATE_COLLAPSED
        textViewLeftOnClickIfCollapsed(llLngLeftFrag)
        textViewRightOnClickIfCollapsed(llLngRightFrag)

        bottomSheetBehaviorPhraseBook?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // handle onStateChanged
                when (bottomSheetBehaviorPhraseBook?.state) {
                    // Back to collapsed: reload the phrases for a possibly new "from" language,
                    // pass the theme's colorPrimary to Misc, reset both chip backgrounds, restore
                    // the collapsed handlers (setOnClickListener replaces the expanded ones),
                    // refresh the labels and clear the search.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        getTextFrom()
                        isAlreadyOpen = false
                        val typedValue = TypedValue()
                        requireActivity().theme.resolveAttribute(
                            com.airbnb.lottie.R.attr.colorPrimary,
                            typedValue,
                            true
                        )
                        Misc.setColorPrimary(typedValue.data)

                        llLngRightFrag.setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                        llLngLeftFrag.setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                        btnOpenCloseBottomSheet.setImageResource(R.drawable.arrow_up)
                        textViewLeftOnClickIfCollapsed(llLngLeftFrag)
                        textViewRightOnClickIfCollapsed(llLngRightFrag)
                        setSelectedLng()
                        simpleSearchViewCon.setQuery("", false)
                        simpleSearchViewCon.clearFocus()

                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {

                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Only the first expanded state after a collapse highlights the chip being
                        // edited; Misc.isLngTo was set by the collapsed handler that opened the
                        // sheet, true for the right chip.
                        if (!isAlreadyOpen) {
                            btnOpenCloseBottomSheet.setImageResource(R.drawable.arrow_bottom)
                            if (Misc.isLngTo) {
                                llLngRightFrag.setBackgroundResource(R.drawable.bg_red_less_rounded)
                            } else {
                                llLngLeftFrag.setBackgroundResource(R.drawable.bg_red_less_rounded)
                            }
                        }

                        // From here a chip tap switches which side the picker edits instead of
                        // reopening the sheet.
                        textViewLeftOnClickIfExpanded(
                            textViewLngLeftFrag,
                            textViewLngRightFrag,
                            llLngLeftFrag,
                            llLngRightFrag
                        )
                        textViewRightOnClickIfExpanded(
                            textViewLngLeftFrag,
                            textViewLngRightFrag,
                            llLngLeftFrag,
                            llLngRightFrag
                        )
                        recyclerViewLanguageSelectorPhraseBook.visibility = View.VISIBLE
                        isAlreadyOpen = true
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        getTextFrom()

        return view
    }



    /**
     * Returns the JSON text for language code lan. A copy cached under that code in the
     * "SavedLanguages" preferences wins; otherwise /lan.json is downloaded from Misc.storage,
     * capped at 50 * 1024 = 51200 bytes, decoded as UTF-8 and cached. Any failure returns a plain
     * message instead, which is not JSON, so the callers' JSONObject parse throws and they show
     * the "not available" toast. It touches views, so callers run it on Dispatchers.Main.
     */
    private suspend fun getLanguageJson(lan: String): String {
        return try {

            val sharedPreferences: SharedPreferences? = activity?.getSharedPreferences("SavedLanguages",Context.MODE_PRIVATE)
            val languageJson: String? = sharedPreferences?.getString(lan, null)

            if (languageJson != null) {
                Log.d("Getting Language", "Getting value from SP")
                llPBPhrasebookFrag.visibility=View.GONE
                languageJson
            }else{
                val sampleFileRef =
                    Misc.storage.reference.child("/$lan.json")
                Log.d("Getting Language", "Getting value from FB")
                val file =
                    sampleFileRef.getBytes(50 * 1024).await()

                val jsonString = file.toString(Charsets.UTF_8)
                sharedPreferences?.edit()?.putString(lan,jsonString)?.apply()
                llPBPhrasebookFrag.visibility=View.GONE
                jsonString

            }


        } catch (e:Exception) {
            llPBPhrasebookFrag.visibility=View.GONE
            e.printStackTrace()
            "Unable to fetch value, please check your internet."

        }
    }

        /**
         * Loads the "to" language's phrase keys into arrTo once getTextFrom has filled the main
         * list. On a missing or unreadable file it sets Misc.canWeProceed to false and shows a
         * toast naming the language.
         */
        private fun getLngTo() {
            try {
                llPBPhrasebookFrag.visibility=View.VISIBLE
                GlobalScope.launch(Dispatchers.Main) {
                    Log.d("Button", "English")
                    val lan: String = Misc.getLanguageTo(requireActivity())
                    try {

                        arrTo.clear()
                        val p = getLanguageJson(lan)
                        val defJSON = JSONObject(p)

                        for (key in defJSON.keys()) {
                            arrTo.add(key.toString())
                        }
                    } catch (e: java.lang.Exception) {
                        Misc.canWeProceed = false
                        try {
                            // Wrapped on its own because requireActivity throws once the fragment
                            // is detached, which a slow download can outlast.
                            Toast.makeText(
                                requireActivity(),
                                "Sorry! " + Locale(lan).displayName + " is not available in phrasebook yet.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reloads the main list for the "from" language: the JSON's top-level keys replace arrFrom
         * and a new PhraseBookMainAdapter shows them, then getLngTo loads the "to" language. A
         * stored value of "100" is read as "en"; a stored "fr" loads fr.json.
         */
        private fun getTextFrom() {
            try {
                llPBPhrasebookFrag.visibility=View.VISIBLE
                GlobalScope.launch(Dispatchers.Main
                ) {

                    Log.d("Button", "English")
                    val lan: String =
                        if (Misc.getLanguageFrom(requireActivity()) == "100")
                            "en" else
                            Misc.getLanguageFrom(requireActivity())
                    try {
                        val p = getLanguageJson(lan)
                        val defJSON = JSONObject(p)

                        arrFrom.clear()
                        for (key in defJSON.keys()) {
                            arrFrom.add(key.toString())
                        }

                    recyclerViewPhraseBookMain.layoutManager = LinearLayoutManager(requireActivity())

        recyclerViewPhraseBookMain.adapter = PhraseBookMainAdapter(arrFrom,requireActivity())

                        // Chained here so the "to" language loads only after the "from" language
                        // parsed.
                        getLngTo()
                    } catch (e: java.lang.Exception) {
                        // arrFrom is cleared here, so this refreshes whatever adapter is
                        // set against the emptied list.
                        arrFrom.clear()
                        recyclerViewPhraseBookMain.adapter?.notifyDataSetChanged()
                        Misc.canWeProceed = false
                        try {
                            Toast.makeText(
                                requireActivity(),
                                "Sorry! " + Locale(lan).displayName + " is not available in phrasebook yet.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    }

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }




        /**
         * Writes the left chip from the "from" language and the right chip from the "to" language,
         * each with a flag from Misc.getFlag and a name from Locale(code).displayName in the
         * default locale; "100" shows as English with the "en" flag. Ends by reloading the phrase
         * list.
         */
        private fun setSelectedLng() {
            if (Misc.getLanguageFrom(requireActivity()) == "100") {
                textViewLngLeftFrag.text =
                    "English"
                flagFromFragCon.setImageResource(
                    Misc.getFlag(requireActivity(), "en")
                )
            } else {
                flagFromFragCon.setImageResource(
                    Misc.getFlag(requireActivity(), Misc.getLanguageFrom(requireActivity()))
                )
                textViewLngLeftFrag.text =
                    Locale(Misc.getLanguageFrom(requireActivity())).displayName
            }


            flagToFragCon.setImageResource(
                Misc.getFlag(requireActivity(), Misc.getLanguageTo(requireActivity()))
            )
            textViewLngRightFrag.text =
                Locale(Misc.getLanguageTo(requireActivity())).displayName
            getTextFrom()
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Both language-selector results re-enable Misc.canWeProceed and refresh the chips and
            // phrase list.
            if (requestCode == lngSelectorLngFrom) {
                Misc.canWeProceed=true
                setSelectedLng()
                getTextFrom()
            }
            if (requestCode == lngSelectorLngTo) {
                Misc.canWeProceed=true
                setSelectedLng()
                getTextFrom()
            }
        }


        /**
         * Expanded-state handler for the left chip: if the picker is editing the right side, the
         * right chip takes the left's tint and text colours, the highlight moves left and
         * Misc.isLngTo becomes false; a tap while the left side is already active does nothing.
         */
        private fun textViewLeftOnClickIfExpanded(
            textViewLeft: TextView,
            textViewRight: TextView,
            llLeft: LinearLayout,
            llRight: LinearLayout
        ) {
            llLeft.setOnClickListener {
                if (Misc.isLngTo) {
                    llRight.backgroundTintList = llLeft.backgroundTintList
                    textViewRight.setTextColor(textViewLeft.textColors)
                    llLeft.setBackgroundResource(R.drawable.bg_red_less_rounded)
                    llRight.setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                    Misc.isLngTo = false
                }
            }
        }

        /**
         * Collapsed-state handler: opens the sheet with the picker set to edit the "from" side.
         */
        private fun textViewLeftOnClickIfCollapsed(
            ll: LinearLayout
        ) {
            ll.setOnClickListener {
                bottomSheetBehaviorPhraseBook?.state = BottomSheetBehavior.STATE_EXPANDED
                Misc.isLngTo = false

            }
        }

        /**
         * Collapsed-state handler: opens the sheet with the picker set to edit the "to" side.
         */
        private fun textViewRightOnClickIfCollapsed(
            ll: LinearLayout
        ) {
            ll.setOnClickListener {
                bottomSheetBehaviorPhraseBook?.state = BottomSheetBehavior.STATE_EXPANDED
                Misc.isLngTo = true
            }
        }

        /**
         * Mirror of the left handler: a tap moves editing to the right side only while the left
         * side is active.
         */
        private fun textViewRightOnClickIfExpanded(
            textViewLeft: TextView,
            textViewRight: TextView,
            llLeft: LinearLayout,
            llRight: LinearLayout
        ) {

            llRight.setOnClickListener {
                if (!Misc.isLngTo) {
                    llLeft.backgroundTintList = llRight.backgroundTintList
                    textViewLeft.setTextColor(textViewRight.textColors)
                    llRight.setBackgroundResource(R.drawable.bg_red_less_rounded)
                    llLeft.setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                    Misc.isLngTo = true
                }
            }

        }

        /**
         * Submitting only hides the keyboard, using the focused view's window token; returning
         * true keeps the SearchView from running its default action.
         */
        override fun onQueryTextSubmit(query: String?): Boolean {
            val imm =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = requireActivity().currentFocus
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Filters the picker through the adapter's Filter on every keystroke, then sets the
            // adapter on the picker list again.
            adapter.filter.filter(newText)
            recyclerViewLanguageSelectorPhraseBook.adapter = adapter
            return true
        }

        override fun onResume() {
            super.onResume()
            // Each resume re-enables Misc.canWeProceed, which a failed language load sets to
            // false.
            Misc.canWeProceed=true
        }


    }
