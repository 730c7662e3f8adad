/*
 * Builds a popup listing the given directories in a vertical list, sized to the full screen width
 * and half the screen height. The constructor fills the lazily created adapter, and a
 * SwipeTouchListener in mode 0 closes the popup on touches outside it. That route goes through the
 * overridden dismiss, which restores the activity window's alpha to 1.0 and then calls
 * dismissListener.
 */
package gallery.ui

import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.work.import__2
import app.factory.AdapterFactory
import app.lazy.Lazies
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ViewImageDirectoryBinding
import com.bramerel.hidden.gallery.models.DirectoryData
import com.bramerel.hidden.gallery.views.GalleryLinearLayoutManager
import com.bramerel.hidden.gallery.views.imageSelectDialog.SelectDirectoryAdapter

class DirectoryPopupWindow(
    private val activity: BaseActivity,
    directories: ArrayList<DirectoryData>
) : PopupWindow() {

    /**
     * Created by AdapterFactory(15) through Lazies. Every access casts the value to
     * SelectDirectoryAdapter, so a factory that yields another type fails here with
     * ClassCastException.
     */
    private val adapter = Lazies.lazy(AdapterFactory(15))
    val adapterValue: SelectDirectoryAdapter get() = adapter.value as SelectDirectoryAdapter
    var dismissListener: PopupDismissCallback? = null

    init {
        val binding = ViewImageDirectoryBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
        binding.directoryGrid.layoutManager = GalleryLinearLayoutManager(activity)
        binding.directoryGrid.adapter = adapter.value as SelectDirectoryAdapter
        val directoryAdapter = adapter.value as SelectDirectoryAdapter
        val items = directoryAdapter.directories
        // Clearing before addAll replaces the adapter's contents instead of appending to them. An
        // empty argument list leaves the popup with no rows.
        if (items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(directories)
        // The list was changed in place, so the adapter has to be told to redraw.
        directoryAdapter.notifyDataSetChanged()
        contentView = binding.root
        val windowManager = activity.getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as WindowManager
        val screenSize = IntArray(2)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenSize[0] = displayMetrics.widthPixels
        screenSize[1] = displayMetrics.heightPixels
        width = screenSize[0]
        // Height is half the display height, truncated. For example, 1920 px gives 960 px and 1081
        // px gives 540 px.
        height = (screenSize[1] * 0.5).toInt()
        // ColorDrawable() with no color argument is transparent.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // In mode 0 the interceptor calls dismiss on ACTION_OUTSIDE and always returns false, so
        // touches inside the popup are handled as usual.
        setTouchInterceptor(SwipeTouchListener(this, 0))
    }

    override fun dismiss() {
        super.dismiss()
        // The window's attributes are read, changed and written back. This sets the activity back
        // to fully opaque whatever alpha it had while the popup was open.
        val attrs = activity.window.attributes
        attrs.alpha = 1.0f
        activity.window.attributes = attrs
        // Called last, after the popup has closed and the alpha is reset. It is skipped when no
        // listener is set.
        dismissListener?.onDismiss()
    }
}
