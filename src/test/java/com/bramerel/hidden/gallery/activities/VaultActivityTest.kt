package com.bramerel.hidden.gallery.activities

import android.os.Looper
import app.util2.FileAccessHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 11: the vault, as the right PIN opens it. Its import button leads to the picker with the default vault folder.
 * The vault's rows come from Room, whose file name is a hidden string (""): loading them fails (recorded).
 */
@RunWith(RobolectricTestRunner::class)
class VaultActivityTest {

    @Test
    fun importOpensThePickerForTheDefaultVaultFolder() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(VaultActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.vaultImport.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VaultSelectActivity::class.java.name, next.component!!.className)
        assertEquals(FileAccessHelper.getVaultDirectory(app).directoryPath, next.getStringExtra(""))
    }
}
