// Stand-in for firebase-analytics-ktx (not served here): the Firebase.analytics extension, handing on to the served FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/** The default app's FirebaseAnalytics; FirebaseApp must be initialized first (ads/App does). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
