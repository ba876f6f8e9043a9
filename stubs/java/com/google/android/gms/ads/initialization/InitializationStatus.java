// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served here): carries nothing, as there are no ad adapters.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
