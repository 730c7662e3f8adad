/*
 * Selection listener for a list of security choices. Every selection, or loss of selection, first
 * hides the keyboard. A real selection also stores the chosen string on the activity and marks
 * that row in the adapter.
 */
package app.coroutines;

import android.view.View;
import android.widget.AdapterView;

import com.bramerel.hidden.gallery.activities.VaultSecurityActivity;

import app.gallery.listeners.CheckedArrayAdapter;
import app.util2.UiUtils;

public final class VaultSecurityItemListener implements AdapterView.OnItemSelectedListener {

    public final CheckedArrayAdapter adapter;
    public final VaultSecurityActivity activity;
    public final String[] choices;

    public VaultSecurityItemListener(VaultSecurityActivity activity, String[] choices, CheckedArrayAdapter adapter) {
        this.activity = activity;
        this.choices = choices;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        VaultSecurityActivity activity = this.activity;
        UiUtils.INSTANCE.hideKeyboardSafely(activity);
        // position indexes the choices array directly, so the array must match the adapter's row
        // order; a shorter array throws ArrayIndexOutOfBoundsException.
        activity.securityKeyText = this.choices[position];
        CheckedArrayAdapter adapter = this.adapter;
        adapter.selectedPosition = position;
        // Redraws the rows so the mark moves to the new position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        UiUtils.INSTANCE.hideKeyboardSafely(this.activity);
    }
}
