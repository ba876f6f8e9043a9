package com.example.flighttracker.fragments

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shared top-level holder; it stays null until some screen assigns it, so callers must null-check.
 */
var bottomSheetBehaviorConversation: BottomSheetBehavior<ConstraintLayout>? = null
