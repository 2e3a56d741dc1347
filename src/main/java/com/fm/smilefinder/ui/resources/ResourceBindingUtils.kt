/*
 * Builds the rows for a resource's document versions inside LinearLayouts through data binding
 * adapters. bindVersion clears the container and adds one row per locally stored version, each
 * with share, open and a popup menu for share, refresh and delete. It then adds one download row
 * for the versions not stored locally, whose chooser opens a list popup. Each action goes to a
 * VersionActionListener along with the position passed in from the layout. bindChoiceVersions
 * fills a plain list of selectable rows that report clicks to the chooser adapter's listener.
 */
package com.fm.smilefinder.ui.resources

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.databinding.BindingAdapter

import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.ItemChooseRowBinding
import com.fm.smilefinder.databinding.ItemDownloadDocBinding
import com.fm.smilefinder.databinding.ItemLanguageDocBinding
import com.fm.smilefinder.databinding.PopupResourceBinding
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.utils.PopupUtils

object ResourceBindingUtils {


    @JvmStatic
    @BindingAdapter(value = ["app:versions", "app:position", "app:listener", "app:chosenExtra"], requireAll = false)
    fun bindVersion(
            viewGroup: LinearLayout,
            versions: List<DocVersionViewData>,
            position: Int,
            listener: VersionActionListener,
            chosenExtra: DocVersionViewData?
    ) {
        // Bindings can run again on the same container, so the old rows are removed first;
        // otherwise rows would pile up on each rebind.
        viewGroup.removeAllViews()
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Versions with a local copy become openable rows and the rest feed the download chooser;
        // both lists are sorted by version name.
        val localVersions = versions.filter { it.local != null }.sortedWith(
                Comparator { o1, o2 -> compareValues(o1.version.name, o2.version.name) })
        val extraVersions = versions.filter { it.local == null }.sortedWith(
                Comparator { o1, o2 -> compareValues(o1.version.name, o2.version.name) })

        localVersions.forEach { version ->
            ItemLanguageDocBinding.inflate(inflater, viewGroup, true).also { binding ->
                binding.name = version.version.name
                // Each row gets its own popup menu, built once here; the button only shows it.
                bindMoreMenu(inflater, binding.buttonMore, position, version, listener)
                binding.buttonShare.setOnClickListener {
                    listener.onShareClicked(version)
                }
                binding.langTxt.setOnClickListener {
                    listener.onOpenClicked(position, version)
                }
            }
        }

        // Only one download row is added, however many versions lack a local copy. It shows
        // chosenExtra's name, or no text when chosenExtra is null.
        if (extraVersions.isNotEmpty()) {
            ItemDownloadDocBinding.inflate(inflater, viewGroup, true).also { binding ->
                binding.extraName.text = chosenExtra?.version?.name
                binding.buttonDownload.setOnClickListener {
                    listener.onDownloadVersionClicked(position)
                }
                // With exactly one downloadable version there is nothing to choose, so the arrow
                // is hidden but keeps its space. showPopUp also returns early in that case.
                binding.expandImg.isInvisible = extraVersions.size == 1
                binding.layoutChooser.setOnClickListener {
                    showPopUp(viewGroup.context, it, binding.extraName, position, extraVersions, listener)
                }
            }
        }
    }

    private fun bindMoreMenu(
            inflater: LayoutInflater,
            button: ImageButton,
            position: Int,
            version: DocVersionViewData,
            listener: VersionActionListener
    ) {
        // The popup is created focusable (last argument true), so a touch outside it dismisses it.
        inflater.inflate(R.layout.popup_resource, null)?.let { layout ->
            PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).also { popup ->
                PopupResourceBinding.bind(layout).also { menu ->
                    menu.share.setOnClickListener {
                        listener.onShareClicked(version)
                        popup.dismiss()
                    }
                    // Refresh is hidden when the local copy's version equals the remote version:
                    // local 3 and remote 3 hides it, while local 2 and remote 3 shows it.
                    val isUpToDate = version.local != null && version.local?.version == version.version.version
                    menu.refresh.visibility = if (isUpToDate) View.GONE else View.VISIBLE
                    menu.refresh.setOnClickListener {
                        listener.onRefreshClicked(position, version)
                        popup.dismiss()
                    }
                    menu.delete.setOnClickListener {
                        listener.onDeleteClicked(version)
                        popup.dismiss()
                    }
                    button.setOnClickListener {
                        // Drops the menu below the button, aligned to its end edge.
                        popup.showAsDropDown(button, 0, 0, Gravity.END)
                    }
                }
            }
        }
    }

    private fun showPopUp(
            context: Context,
            anchor: View,
            textView: TextView,
            parentPosition: Int,
            versions: List<DocVersionViewData>,
            listener: VersionActionListener
    ) {
        // A single choice needs no list, so no popup is created.
        if (versions.size == 1) return
        val names = versions.map { it.version.name }
        PopupUtils.getPlainListPopUpWindow(context, names, anchor, R.drawable.bg_white_card, R.layout.popup_language).also { popup ->
            popup.setOnItemClickListener { _, _, index, _ ->
                listener.onExtraChooseClicked(parentPosition, versions[index])
                // The label is set directly so the choice shows at once. The listener gets the
                // parent position and the chosen version.
                textView.text = names[index]
                popup.dismiss()
            }
            // Showing is posted to the anchor's message queue rather than done inside the click
            // handler.
            anchor.post {
                popup.show()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:versions", "app:clickListener"], requireAll = false)
    fun bindChoiceVersions(
            viewGroup: LinearLayout,
            versions: List<DocVersionViewData>,
            clickListener: ResourceChooserAdapter.ClickListener
    ) {
        // Uses the same clear-then-inflate pattern as bindVersion, but every version gets a row,
        // with no filtering or sorting.
        viewGroup.removeAllViews()
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        versions.forEach { version ->
            ItemChooseRowBinding.inflate(inflater, viewGroup, true).also { binding ->
                binding.name = version.version.name
                binding.root.setOnClickListener {
                    clickListener.onItemClicked(version)
                }
            }
        }
    }

}
