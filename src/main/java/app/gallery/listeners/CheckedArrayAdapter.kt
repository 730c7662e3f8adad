/*
 * An ArrayAdapter whose drop-down rows show a check drawable beside the entry at selectedPosition,
 * on the side that suits the layout direction. The closed view is the superclass view, cast to
 * TextView. selectedPosition defaults to 0 and is changed only by callers.
 */
package app.gallery.listeners

import android.content.Context
import android.util.LayoutDirection
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bramerel.hidden.gallery.R

public class CheckedArrayAdapter(context: Context, resource: Int, objects: Array<Any>) : ArrayAdapter<Any?>(context, resource, objects) {
    @JvmField
    public var selectedPosition: Int = 0


    public override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent);
        // The item layout resource must be a TextView, or this cast throws.
        val textView = view as TextView;

        // Other rows get 0, which clears a check left on a recycled view that was previously the
        // selected row.
        val ic_selected: Int = when {
            position == selectedPosition -> R.drawable.ic_selected;
            else -> 0;
        };


        // The check mark goes on the trailing side, which is the left in RTL layouts.
        if (textView.getContext().getResources().getConfiguration().getLayoutDirection() == LayoutDirection.RTL) {
            textView.setCompoundDrawablesWithIntrinsicBounds(ic_selected, 0, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, ic_selected, 0);
        };


        return textView;
    };

    public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent);
        return view as TextView;
    };


};
