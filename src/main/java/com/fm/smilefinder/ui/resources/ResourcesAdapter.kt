/*
 * Lists resources as rows that expand one at a time to show their versions. It turns the rows'
 * version actions, which carry a row position, into InteractionListener calls that carry the
 * resource. Beside the list it holds two pieces of state: the expanded row position and, for each
 * resource eid, the version picked in that row. Binding reads both to draw a row. Choosing a
 * version or starting a download writes the map, and reloadData replaces the list without clearing
 * the map, so a choice follows its resource across reloads.
 */
package com.fm.smilefinder.ui.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.databinding.ItemResourceBinding
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.sources.resources.data.ResourceViewData

class ResourcesAdapter(
  private var materials: List<ResourceViewData> = listOf(),
  private val listener: InteractionListener
) : RecyclerView.Adapter<ResourcesAdapter.ViewHolder>(), VersionActionListener {

  /**
   * Keyed by eid, not position, so entries stay valid when the list order changes.
   */
  private val chosenExtras = mutableMapOf<String, DocVersionViewData>()

  interface InteractionListener {
    fun onVersionDeleteClicked(version: DocVersionViewData)

    fun onShareClicked(version: DocVersionViewData)

    fun onOpenClicked(resource: ResourceViewData, version: DocVersionViewData)
    fun onDownloadClicked(resource: ResourceViewData, version: DocVersionViewData)
    fun onRefreshClicked(resource: ResourceViewData, version: DocVersionViewData)
  }

  inner class ViewHolder(val binding: ItemResourceBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(
      material: ResourceViewData,
      isExpanded: Boolean,
      parentPosition: Int,
      versionActionListener: VersionActionListener,
      chosenExtra: DocVersionViewData
    ) {
      binding.isExpanded = isExpanded
      binding.data = material
      binding.parentPosition = parentPosition
      binding.versionListener = versionActionListener
      binding.chosenExtra = chosenExtra
      // Applies the bound values now rather than on the next frame, so a recycled row never shows
      // the previous resource.
      binding.executePendingBindings()
    }
  }

  fun reloadData(res: List<ResourceViewData>) {
    materials = res
    this.notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ItemResourceBinding.inflate(LayoutInflater.from(parent.context))
    )
  }

  /**
   * -1 means no row is expanded.
   */
  private var expandedSection = -1

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val data = materials[position]
    val versions = data.versions.sortedBy { it.version.name }
    val isExpanded = expandedSection == position
    // Without a stored choice the first version by name without a local copy is shown, the one
    // that download fetches. An empty versions list throws NoSuchElementException here.
    val chosenExtra = chosenExtras[data.eid] ?: run { versions.firstOrNull { it.local == null } ?: versions.first() }
    holder.bindData(data, isExpanded, position, this, chosenExtra)
    // Each list change goes through notifyDataSetChanged, which rebinds every row, so the position
    // captured here stays current.
    holder.binding.layoutChooser.setOnClickListener { onExpandClicked(position) }
  }

  override fun getItemCount(): Int = materials.size

  private fun onExpandClicked(position: Int) {
    // Toggles the row: with row 2 expanded, tapping row 2 collapses all rows, and tapping row 4
    // expands row 4 and collapses row 2.
    expandedSection = if (expandedSection == position) -1 else position
    notifyDataSetChanged()
  }

  override fun onDeleteClicked(version: DocVersionViewData) {
    listener.onVersionDeleteClicked(version)
  }

  override fun onShareClicked(version: DocVersionViewData) {
    listener.onShareClicked(version)
  }

  override fun onOpenClicked(materialPosition: Int, version: DocVersionViewData) {
    val material = materials[materialPosition]
    listener.onOpenClicked(material, version)
  }

  override fun onExtraChooseClicked(materialPosition: Int, version: DocVersionViewData) {
    val material = materials[materialPosition]
    // Only stored here; the row picks it up at its next rebind.
    chosenExtras[material.eid] = version
  }

  override fun onDownloadVersionClicked(materialPosition: Int) {
    val material = materials[materialPosition]
    val id = material.eid
    val versions = material.versions.sortedBy { it.version.name }
    // A stored choice wins even if it already has a local copy. Otherwise the first version by
    // name without one is used, as the row shows it, and if none exists nothing happens.
    val version = versions.filter { it.local == null }
      .let { chosenExtras[id] ?: it.firstOrNull() } ?: return

    listener.onDownloadClicked(material, version)

    // Moves the stored choice past the version just requested: with A, B and C all lacking a local
    // copy, a download sends A and stores B.
    val nextVersionToLoad = versions.filter {
      version.version.id != it.version.id && it.local == null
    }.firstOrNull()
    if (nextVersionToLoad != null) {
      chosenExtras[id] = nextVersionToLoad
    } else {
      // Falls back to the first version by name, as the row shows it when all have a local copy.
      chosenExtras[id] = versions.first()
    }
  }

  override fun onRefreshClicked(materialPosition: Int, version: DocVersionViewData) {
    // Acts only when a local copy exists and its version number is below the remote one: local 2
    // with remote 3 calls the listener, while 3 with 3 does nothing.
    val localVersion = version.local?.version ?: return
    if (localVersion < version.version.version) {
      val material = materials[materialPosition]
      listener.onRefreshClicked(material, version)
    }
  }
}
