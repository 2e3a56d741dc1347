/*
 * Dialog fragment that shows one image below a toolbar titled with its navigation arguments.
 * onCreate copies the arguments into lateinit fields, and onCreateView reads them, so arguments
 * must be set before the view is created.
 */
package com.fm.smilefinder.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentImageBinding
import com.fm.smilefinder.ui.base.BaseDialogFragment

class ImageFragment : BaseDialogFragment() {

    private lateinit var imageUrl: String
    private lateinit var titleName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay uninitialized, and reading imageUrl in onCreateView
        // would throw UninitializedPropertyAccessException.
        arguments?.let {
            // fromBundle throws IllegalArgumentException when either key is missing or holds null.
            ImageFragmentArgs.fromBundle(it).apply {
                this@ImageFragment.imageUrl = this.imageUrl
                this@ImageFragment.titleName = this.titleName
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentImageBinding.inflate(inflater, container, false)
        binding.imageUrl = imageUrl
        setupToolbar(binding.toolbar)
        styleToolbar(binding)
        return binding.root
    }

    /**
     * Only the back button stays visible; the profile and more buttons are removed from the
     * layout.
     */
    private fun styleToolbar(binding: FragmentImageBinding) {
        with(binding.toolbar) {
            toolbarTitle.text = titleName
            buttonProfile.visibility = View.GONE
            buttonMore.visibility = View.GONE
            buttonBack.visibility = View.VISIBLE
            buttonBack.setImageResource(R.drawable.ic_tool_back)
        }
    }
}
