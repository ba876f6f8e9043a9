// Stand-in for the keyboardlistener library's KeyboardUtils (not served here): hides the soft keyboard through InputMethodManager.
package com.rw.keyboardlistener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {}

    /** Hides the soft keyboard shown for the window of the given view; a null view does nothing. */
    public static void forceCloseKeyboard(View activeView) {
        if (activeView == null) return;
        InputMethodManager imm =
                (InputMethodManager) activeView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(activeView.getWindowToken(), 0);
    }
}
