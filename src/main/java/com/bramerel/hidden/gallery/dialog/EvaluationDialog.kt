/*
 * Shows a full-width, non-cancelable rating dialog over a BaseActivity. onCreate sets up the
 * window, wires the close button and attaches a rating listener that shares a FloatRef with the
 * dialog. The rate button starts disabled. The intro animations run in the activity's
 * lifecycleScope, so they are cancelled with the activity rather than with the dialog.
 */
package com.bramerel.hidden.gallery.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.work.import__2
import app.coroutines.MainInitializer
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogEvaluateBinding
import kotlin.jvm.internal.Ref
import app.dialog2.EvaluationClickListener
import app.dialog2.EvaluationRatingListener
import app.anim.EvaluationDialogCoroutine
import app.anim.RatingBarAnimation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Passing theme 0 to AppCompatDialog makes it use the dialog theme from the activity. itemId,
 * score and onSubmit are public fields, so listeners can read them.
 */
@SuppressLint("ViewConstructor", "ResourceAsColor")
class EvaluationDialog(
    @JvmField val activity: BaseActivity,
    @JvmField val itemId: Long,
    @JvmField val score: Int,
    @JvmField val onSubmit: MainInitializer
) :
    AppCompatDialog(activity, DEFAULT_FLAG) {

    /**
     * Inflated when the dialog is constructed, so the views exist before onCreate.
     */
    val binding = DialogEvaluateBinding.inflate(activity.layoutInflater)

    companion object {
        const val DEFAULT_FLAG = 0
        // The step time in milliseconds given to every intro animation.
        const val introStepMillis = 200L
    }

    /**
     * The text always turns white; only clickability and the background tint depend on the
     * arguments.
     */
    fun updateRatingView(textView: TextView, bgColorResId: Int, enable: Boolean) {
        textView.isClickable = enable
        textView.setTextColor(textView.resources.getColor(R.color.white))
        val bgColor = ContextCompat.getColorStateList(activity, bgColorResId)
        textView.backgroundTintList = bgColor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window?.decorView?.setBackgroundColor(android.R.color.transparent)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        // Back presses and outside taps do not dismiss the dialog, so the close button is the way
        // out.
        setCancelable(false)
        setContentView(binding.root)
        binding.close.setOnClickListener(EvaluationClickListener(this, DEFAULT_FLAG))
        val rating = import__2.catch__3(byteArrayOf(), byteArrayOf())
        // Starts at 0f and is shared with the rating listener, so it can keep the last rating
        // between changes.
        val lastScore = Ref.FloatRef()
        // The rate button stays unclickable, with the not-clicked tint, until the listener changes
        // it.
        updateRatingView(binding.rating, R.color.evaluation_not_click, false)
        binding.ratingBar.onRatingBarChangeListener = EvaluationRatingListener(lastScore, this, rating)
        // Intro: the stars fill one by one, then clear; then the rate and close buttons are wired
        for (star in 1..binding.ratingBar.stepCount) {
            // Launches one coroutine per step, all started at once. With stepCount 5 that is five
            // coroutines, for stars 1 through 5.
            activity.lifecycleScope.launch { RatingBarAnimation(introStepMillis, star, binding.ratingBar).animate() }
        }
        activity.lifecycleScope.launch { EvaluationDialogCoroutine(introStepMillis, binding.ratingBar).animate() }
    }

}
