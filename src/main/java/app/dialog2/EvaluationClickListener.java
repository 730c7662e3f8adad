/*
 * Handles the two buttons of an evaluation dialog, chosen by kind. Kind 0 closes the dialog and
 * notifies onSubmit, while any other kind first saves the rating. Both paths call onSubmit exactly
 * once.
 */
package app.dialog2;

import android.view.View;

import com.google.gson.Gson;
import com.bramerel.hidden.gallery.dialog.EvaluationDialog;
import com.bramerel.hidden.gallery.models.EvaluationData;

import app.analytics.PreferenceStore;

public final class EvaluationClickListener implements View.OnClickListener {

    public final int kind;
    public final EvaluationDialog dialog;

    public EvaluationClickListener(EvaluationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override// android.view.View.OnClickListener
    public final void onClick(View view) {
        EvaluationDialog evaluationDialog = this.dialog;
        switch (this.kind) {
            case 0:
                int DEFAULT_FLAG = EvaluationDialog.DEFAULT_FLAG;
                evaluationDialog.dismiss();
                evaluationDialog.onSubmit.invoke();
                return;
            // Saves the dialog's score and item id, with a false flag, as Gson JSON through
            // PreferenceStore.setMode before notifying. Here onSubmit runs before dismiss, the
            // reverse of kind 0.
            default:
                PreferenceStore preferenceStore = PreferenceStore.instance;
                String json = new Gson().toJson(new EvaluationData(evaluationDialog.score, false, evaluationDialog.itemId));
                preferenceStore.getClass();
                PreferenceStore.setMode(json);
                evaluationDialog.onSubmit.invoke();
                evaluationDialog.dismiss();
                return;
        }
    }
}
