/*
 * Shows a static Smile Train page with one button that opens the website from the st_website
 * string resource. The screen view is reported to analytics each time the view is created. The
 * binding is kept only as a local variable, because the click listener is its only later use.
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentSmileTrainBinding
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView

class SmileTrainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSmileTrainBinding.inflate(inflater, container, false)
        binding.buttonAbout.setOnClickListener {
            onAboutClicked()
        }
        AnalyticsReporter.reportScreen(ScreenView.About, ScreenClass.smiletrain)
        return binding.root
    }

    private fun onAboutClicked() {
        AppUtils.openUrl(getString(R.string.st_website), requireActivity())
    }
}
