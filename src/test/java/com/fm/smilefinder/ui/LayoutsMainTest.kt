/*
 * Inflates each listed layout through the one-argument inflate of its generated binding and checks
 * that a root view comes back. One test covers view-binding classes and the other data-binding
 * classes, and both share one inflater under AppTheme.
 */
package com.fm.smilefinder.ui

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The main, About, Resources and Find layouts carry what their binding classes look up or bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsMainTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own inflater.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun viewBindingLayoutsInflate() {
        // The list's function type picks the inflate(LayoutInflater) overload from each binding's
        // inflate overloads. A layout missing a view that its binding requires throws inside that
        // call, before the assertion.
        listOf<(LayoutInflater) -> ViewBinding>(
            ActivityMainBinding::inflate, FragmentSplashBinding::inflate, ToolbarGeneralBinding::inflate,
            LayoutProgressViewBinding::inflate, PopupNavMoreBinding::inflate, PopupLanguageBinding::inflate,
            FragmentSuccessBinding::inflate, FragmentSyncBinding::inflate, FragmentCommentBinding::inflate,
            RowCheckboxBinding::inflate, RowSwitchBinding::inflate, ItemShareBinding::inflate,
            ItemSingleImageBinding::inflate, FragmentAboutBinding::inflate, FragmentFaqBinding::inflate,
            FragmentTimelineBinding::inflate, ItemTimelineBinding::inflate, FragmentSmilesBinding::inflate,
            ItemTripleImagesBinding::inflate, FragmentSmilesGalleryBinding::inflate, FragmentResourcesBinding::inflate,
            ItemDownloadDocBinding::inflate, PopupResourceBinding::inflate, FragmentResourceChooserBinding::inflate,
            FragmentFindBinding::inflate, PopupTcBinding::inflate,
        ).forEach { assertNotNull(it(inflater).root) }
    }

    @Test
    fun dataBoundLayoutsInflateThroughTheMapper() {
        // Data-binding inflate goes through the generated mapper, so a layout the mapper cannot
        // match fails here. executePendingBindings is never called, so binding expressions are not
        // evaluated in this test.
        listOf<(LayoutInflater) -> ViewDataBinding>(
            RowBigNumberBinding::inflate, ItemFaqBinding::inflate, ItemInstructionBinding::inflate,
            ItemChooseRowBinding::inflate, ItemLanguageDocBinding::inflate, ItemTreatmentTypeBinding::inflate,
            ItemTcDetailBinding::inflate, FragmentSmileTrainBinding::inflate, FragmentTreatmentCenterBinding::inflate,
            ItemTcBinding::inflate, ItemResourceBinding::inflate, ItemChooseSectionBinding::inflate,
        ).forEach { assertNotNull(it(inflater).root) }
    }
}
