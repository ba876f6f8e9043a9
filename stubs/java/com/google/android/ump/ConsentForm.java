// Stand-in for the User Messaging Platform's ConsentForm (not served here): only its dismissal listener, as no form is ever shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
