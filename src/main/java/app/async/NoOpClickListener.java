package app.async;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener { // just a listener that does nothing when clicked

    @Override
    public final void onClick(View view) {
    }
}
