/*
 * Click handler for one slideshow save-quality option. It records the chosen type in a shared
 * holder and retints the option views.
 */
package app.dialog2

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.bramerel.hidden.gallery.activities.SlideShowSaveTypeEnum
import kotlin.jvm.internal.Ref

class SlideShowTypeClickListener(
    val qualityIndex: Int,
    val selectedType: Ref.ObjectRef<SlideShowSaveTypeEnum>,
    val typeViews: List<@JvmSuppressWildcards TextView>,
    val selectedTint: ColorStateList,
    val unselectedTint: ColorStateList
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Indices 0, 1 and 2 map to STANDARD, HIGH and ULTRA_HIGH; any other index falls back to
        // STANDARD.
        val newType = when (qualityIndex) {
            0 -> SlideShowSaveTypeEnum.STANDARD
            1 -> SlideShowSaveTypeEnum.HIGH
            2 -> SlideShowSaveTypeEnum.ULTRA_HIGH
            else -> SlideShowSaveTypeEnum.STANDARD
        }

        // Clicking the type already selected changes nothing. Otherwise the view whose id equals
        // the clicked view's gets selectedTint and all others get unselectedTint, so the ids must
        // differ.
        if (selectedType.element != newType) {
            selectedType.element = newType

            typeViews.forEach { otherTextView ->
                otherTextView.backgroundTintList = when (otherTextView.id) {
                    v.id -> selectedTint
                    else -> unselectedTint
                }
            }
        }
    }

}
