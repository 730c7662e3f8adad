/*
 * Feeds a RecyclerView of slideshow transitions, each wrapped in a TransitionHolder whose enabled
 * flag marks the chosen one. onCreateViewHolder inflates a row and routes its clicks through a
 * ClickDispatcher that gets the row holder and this adapter. onBindViewHolder shows the
 * transition's localized name and a preview drawable found by name. selectTransition moves the
 * enabled flag, repaints only the rows that changed and, when activityRef is set, pushes the
 * chosen transition into the edit screen: the preview view, the current renderer slide, the
 * selected media item, the list scroll and the category labels.
 */
package com.bramerel.hidden.gallery.slideshow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.import__2
import app.click.ClickDispatcher
import app.slideshow.model.TransitionHolder
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ItemSlidesGsTransitionListBinding
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import java.util.Locale

class SlideTransitionAdapter(activity: SlideShowEditActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a BaseActivity and only used here for string lookups.
     */
    private val hostActivity: BaseActivity = activity
    /**
     * Untyped. selectTransition casts it to SlideShowEditActivity when a row becomes enabled, so
     * any other type throws there. While it is null, a selection only repaints rows.
     */
    var activityRef: Any? = null
    /**
     * Built once, on first access, in the order of Utils.allTransitions, so adapter positions are
     * indices into that list.
     */
    private val transitions by lazy { ArrayList(Utils.allTransitions.map { TransitionHolder(it) }) }

    /**
     * Gives the position of the first transition in the category. When none matches, indexOfFirst
     * gives -1, which is coerced to 0, so an unknown category maps to the top of the list.
     */
    fun indexOfCategory(category: Utils.TransitionCategory): Int {
        return transitions.indexOfFirst { holder ->
            holder.transition.transitionCategory == category
        }.coerceAtLeast(0)
    }

    override fun getItemCount(): Int = transitions.size

    inner class SlideTransitionHolder(
        val binding: ItemSlidesGsTransitionListBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * The TransitionHolder last bound to this row, replaced on every rebind.
         */
        var item: TransitionHolder? = null

        init {
            binding.root.setOnClickListener(
                ClickDispatcher(
                    10,
                    this,
                    this@SlideTransitionAdapter
                )
            )
        }
    }

    /**
     * Matches by transitionCodeId, not by identity. Every holder with that id becomes enabled, and
     * if none match, all are cleared. The screen updates below run only for a row that goes from
     * disabled to enabled.
     */
    fun selectTransition(selectedTransition: GSTransition, isPlaying: Boolean) {
        transitions.forEachIndexed { index, holder ->
            val previousState = holder.enabled
            val newState = holder.transition.transitionCodeId == selectedTransition.transitionCodeId
            holder.enabled = newState
            // Only items whose selection actually changed are refreshed
            if (previousState != newState) {
                if (newState) {
                    val gsTransitionType = Utils.getTransitionTypeByName(hostActivity, holder.transition.drawableName)
                    activityRef?.let { ref ->
                        val activity = ref as SlideShowEditActivity
                        // When isPlaying is false, playback is stopped before the new transition
                        // is applied to the preview.
                        if (!isPlaying) {
                            activity.stopPlayback()
                        }
                        val transition = holder.transition
                        activity.slideView?.setTransition(transition)

                        activity.renderer?.let { renderer ->
                            val idx = activity.currentSlideIndex
                            // -1 means no slide is current, so the renderer's slide list is left
                            // untouched.
                            if (idx != -1) {
                                val slide = renderer.slides.slides[idx]
                                slide.transitionType = gsTransitionType
                            }
                        }

                        // The scroll target comes from the activity's own transitionAdapter,
                        // matched by localized display name. If two transitions share a name, it
                        // scrolls to the first one; if none match, it scrolls to position 0.
                        val listAdapter: SlideTransitionAdapter = activity.transitionAdapter
                        val transitionName = activity.getString(transition.transitionName)
                        val position = listAdapter.transitions.indexOfFirst { currentHolder ->
                            listAdapter.hostActivity.getString(currentHolder.transition.transitionName) == transitionName
                        }.coerceAtLeast(0)

                        activity.transitionBinding.transitionListView.smoothScrollToPosition(position)
                        val adapter: SlideImageDataAdapter = activity.mediaAdapter
                        val currentPosition = adapter.getSelectedPosition()
                        // NO_POSITION means no media item is selected, so no item receives the
                        // transition.
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            adapter.mediaItems[currentPosition].transition = transition
                        }

                        val category = transition.transitionCategory
                        // At most one of the four labels is selected. A category outside these
                        // four leaves them all unselected.
                        activity.transitionBinding.basicText.isSelected = (category == Utils.TransitionCategory.BASIC)
                        activity.transitionBinding.threeDText.isSelected = (category == Utils.TransitionCategory.DIMENSIONS)
                        activity.transitionBinding.maskText.isSelected = (category == Utils.TransitionCategory.MASK)
                        activity.transitionBinding.cameraText.isSelected = (category == Utils.TransitionCategory.CAMERA)
                    }
                }
                // Called for both the row that lost selection and the row that gained it, since
                // both changed state.
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SlideTransitionHolder.
        val holder = holder as SlideTransitionAdapter.SlideTransitionHolder
        val item = transitions[position]
        holder.item = item
        val binding = holder.binding
        binding.transitionNameLabel.text = hostActivity.getString(item.transition.transitionName)
        val isSelected = item.enabled
        binding.imagePreview.isSelected = isSelected
        val context = App.instance
        // getIdentifier returns 0 when no resource matches. The name is lowercased with
        // Locale.ROOT so the device locale cannot change the lookup key.
        val resId =
            context.resources.getIdentifier(
                item.transition.drawableName.lowercase(Locale.ROOT),
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                context.packageName
            )
        // Fall back to the placeholder when no drawable matches the transition name
        binding.imagePreview.setImageResource(if (resId == 0) R.drawable.ic_slides_none else resId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return SlideTransitionHolder(
            binding = ItemSlidesGsTransitionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
