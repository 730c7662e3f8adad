/*
 * Drives ConfirmDialog on a real CleanupFinishActivity. Each test shows a dialog built from one
 * FilterOptions, gets it back through ShadowDialog, clicks a button by id and reads what the
 * callback put into the shared answers list. OK answers OK and closes the dialog; cancel and close
 * both answer CANCEL.
 */
package app.dialog2

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanupFinishActivity
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import data.model.storage.FilterOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The confirm dialog the folder, clean-up and trash screens ask with: its texts and the answer of each button. */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    private val activity = Robolectric.buildActivity(CleanupFinishActivity::class.java).setup().get()
    private val answers = ArrayList<Any?>()
    /**
     * The first test reads back the second argument as the body text and the last resource as the
     * OK button's label.
     */
    private val options = FilterOptions(R.string.delete_content, "Delete 2 items?", true, R.string.cancel, R.string.delete)

    @Test
    fun okAnswersOkAndCloses() {
        ConfirmDialog(activity, options) { answer: DialogClickEnum -> answers.add(answer) }.show()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Delete 2 items?", (dialog.findViewById<android.widget.TextView>(R.id.dialog_content)).text.toString())
        assertEquals(activity.getString(R.string.delete), dialog.findViewById<android.widget.TextView>(R.id.dialog_ok).text.toString())
        dialog.findViewById<android.view.View>(R.id.dialog_ok).performClick()
        assertEquals(listOf<Any?>(DialogClickEnum.OK), answers)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelAndCloseAnswerCancel() {
        ConfirmDialog(activity, options) { answer: DialogClickEnum -> answers.add(answer) }.show()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_cancel).performClick()
        // A second dialog is shown because the cancel click may already have closed the first one.
        ConfirmDialog(activity, options) { answer: DialogClickEnum -> answers.add(answer) }.show()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_close).performClick()
        // Two CANCEL entries, in order, show that each of the two buttons answered exactly once.
        assertEquals(listOf<Any?>(DialogClickEnum.CANCEL, DialogClickEnum.CANCEL), answers)
    }
}
