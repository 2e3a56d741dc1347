/*
 * Binds one treatment center to a list row: the row's data binding is filled, a tap on the row
 * navigates to that center's detail screen, and the row's more button opens a popup whose actions
 * pass the center to the adapter's listener. Each bind builds a new popup and replaces earlier
 * click listeners, so a recycled row acts only on its latest center.
 */
package com.fm.smilefinder.ui.find

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.ItemTcBinding
import com.fm.smilefinder.databinding.PopupTcBinding
import com.fm.smilefinder.sources.tc.data.TreatmentCenter

class FindItemViewHolder(private val binding: ItemTcBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(tc: TreatmentCenter, listener: FindAdapter.ActionListener) {
        binding.data = tc
        // Applies the bound data now rather than on the next frame, so a recycled row doesn't
        // briefly show its previous center.
        binding.executePendingBindings()

        itemView.setOnClickListener { v ->
            val action = FindFragmentDirections
                .actionFindFragmentToTreatmentCenterFragment(tc)
            v.findNavController().navigate(action)
        }

        val layoutInflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        bindMoreMenu(layoutInflater, binding.buttonMore, tc, listener)
    }

    private fun bindMoreMenu(layoutInflater: LayoutInflater, anchor: ImageButton, tc: TreatmentCenter, listener: FindAdapter.ActionListener) {
        // setup popup menu
        val popupLayout = layoutInflater.inflate(R.layout.popup_tc, null)
        val popupWindow =
            PopupWindow(popupLayout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)

        PopupTcBinding.bind(popupLayout).apply {
            share.setOnClickListener { listener.onShareClicked(tc) }
            call.setOnClickListener { listener.onCallClicked(tc) }
            // Route and open-in-maps close the popup after calling the listener; share and call
            // leave it open.
            routeMe.setOnClickListener { listener.onRouteMeClicked(tc); popupWindow.dismiss() }
            openInMaps.setOnClickListener { listener.onOpenInMapsClicked(tc); popupWindow.dismiss() }
        }

        anchor.setOnClickListener { popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END) }
    }
}
