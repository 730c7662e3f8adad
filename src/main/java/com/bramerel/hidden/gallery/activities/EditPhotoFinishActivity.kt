package com.bramerel.hidden.gallery.activities

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import app.coroutines.EditPhotoFinishClickListener
import app.coroutines.EditPhotoFinishLazyInit
import app.extras.ExtraKey
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityEditPhotoFinishBinding

class EditPhotoFinishActivity : BaseActivity() {
    val store = ExtraKey(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    private val binding: ActivityEditPhotoFinishBinding by lazy { ActivityEditPhotoFinishBinding.inflate(layoutInflater) }
    val imagePath: Lazy<Any?> = lazy(EditPhotoFinishLazyInit(this, 1))

    override fun getRootLayout(): ConstraintLayout = binding.rootView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (imagePath.value as String?)?.let { path ->
            MediaUtils.loadThumbnail(binding.resultImage, path)
        }
        binding.toolbar.setNavigationOnClickListener(EditPhotoFinishClickListener(this, 0))
        binding.goHomeButton.setOnClickListener(EditPhotoFinishClickListener(this, 1))
        binding.resultGoWorkText.setOnClickListener(EditPhotoFinishClickListener(this, 2))
        binding.youTubeLayout.setOnClickListener(EditPhotoFinishClickListener(this, 3))
        binding.instagramLayout.setOnClickListener(EditPhotoFinishClickListener(this, 4))
        binding.facebookLayout.setOnClickListener(EditPhotoFinishClickListener(this, 5))
        binding.moreLayout.setOnClickListener(EditPhotoFinishClickListener(this, 6))
    }
}
