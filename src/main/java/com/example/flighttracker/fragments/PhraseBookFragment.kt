package com.example.flighttracker.fragments

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shared top-level holder that stays null until assigned, so callers must check for null.
 */
var bottomSheetBehaviorPhraseBook: BottomSheetBehavior<ConstraintLayout>? = null
