/*
 * Drives the vault PIN screen under Robolectric, with PreferenceStore holding a saved PIN of 1234
 * and the activity built with the same extra its caller sends. Digits are entered by clicking
 * cells of the PinLockView's adapter. A wrong PIN must show a try-again toast, start nothing, keep
 * the screen open and count one attempt. The right PIN then starts VaultActivity and finishes the
 * screen.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Looper
import app.analytics.PreferenceStore
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.views.pinlockview.PinLockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 12: the vault's PIN screen, opened as the home screen's Vault button opens it, with a PIN already set. */
@RunWith(RobolectricTestRunner::class)
class VaultPasswordActivityTest {

    /** Taps the PIN pad's keys (1-9 are the first nine cells, 0 the eleventh). */
    private fun enterPin(pad: PinLockView, pin: String) {
        for (c in pin) {
            val digit = c - '0'
            // For "1234" the clicks land on positions 0, 1, 2 and 3, and a '0' lands on position
            // 10, so position 9 is never clicked.
            val position = if (digit == 0) 10 else digit - 1
            pad.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        // Advances the main looper by a second so that work queued after the last digit, such as
        // the check and its toast, runs before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun wrongPinIsRejectedAndTheRightPinOpensTheVault() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.setPath("1234")
        // The hidden extra key and value both read "" (GalleryPhotoFragment.onVaultClicked sends them).
        val intent = Intent(app, VaultPasswordActivity::class.java).putExtra("", "")
        val activity = Robolectric.buildActivity(VaultPasswordActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pad = activity.binding.pinLockView

        // Zeroes MediaUtils.lastToastTime before the wrong PIN, so the toast assertion does not
        // depend on when a toast was last shown.
        MediaUtils.lastToastTime = 0
        enterPin(pad, "0000")
        assertEquals(app.getString(R.string.pin_try_again), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        // The attempt counter stays on the activity, so the right PIN below is entered after one
        // recorded failure.
        assertEquals(1, activity.attemptCount)

        enterPin(pad, "1234")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VaultActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
