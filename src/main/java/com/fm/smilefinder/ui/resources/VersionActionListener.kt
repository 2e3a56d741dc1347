/*
 * Receives user actions on a document version; every action except delete and share also passes
 * the material's list position.
 */
package com.fm.smilefinder.ui.resources

import com.fm.smilefinder.sources.resources.data.DocVersionViewData

interface VersionActionListener {
    fun onOpenClicked(materialPosition: Int, version: DocVersionViewData)
    fun onDeleteClicked(version: DocVersionViewData)
    fun onShareClicked(version: DocVersionViewData)
    fun onRefreshClicked(materialPosition: Int, version: DocVersionViewData)
    fun onDownloadVersionClicked(materialPosition: Int)
    fun onExtraChooseClicked(materialPosition: Int, version: DocVersionViewData)
}
