package app.ui.actions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.hidden.gallery.slideshow.utils.Utils;

/**
 * A Runnable that acts on the soft keyboard for a View. The mode depends on
 * the value passed to the constructor:
 * <ul>
 * <li>{@code 0}: Hide soft keyboard.</li>
 * <li>any other value: Show soft keyboard.</li>
 * </ul>
 */
public final class ViewTask implements Runnable {

    /** The action code (0 = hide keyboard, any other value = show keyboard). */
    public final int kind;

    /** The View on which the keyboard operation will be performed. */
    public final View view;

    /**
     * Any kind other than 0 shows the keyboard, so codes other than 0 and 1 are not rejected.
     */
    public ViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            // Show the keyboard for the given view
            InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for a plain show; the request has an effect only while the view is
            // focused and attached to a window.
            imm.showSoftInput(view, 0);
        } else {
            // mode 0: Hide the keyboard using the Utils helper
            Utils.hideKeyboard(view);
        }
    }

}
