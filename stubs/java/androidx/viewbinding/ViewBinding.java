// Stand-in for AndroidX View Binding's runtime interface (not served here): a binding exposes its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
