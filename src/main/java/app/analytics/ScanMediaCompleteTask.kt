/*
 * Defines an ActivityEvent subclass constructed from a ScanMediaCompleteData value.
 */
package app.analytics

import com.bramerel.hidden.gallery.models.ScanMediaCompleteData

class ScanMediaCompleteTask(data: ScanMediaCompleteData) :
    ActivityEvent()
