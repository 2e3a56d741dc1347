/*
 * Holds the state of a case form. With no candidate, it restores an unsaved draft from
 * CaseDataHolder. With a candidate, it creates empty view data and fills it asynchronously from
 * the repository. setupCandidate must run first because viewData is lateinit.
 */
package com.fm.smilefinder.ui.cases.edit

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.cases.data.Candidate
import javax.inject.Inject
import kotlinx.coroutines.launch

class CaseViewModel @Inject constructor(
    private val repository: CasesRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    var candidate: Candidate? = null
        private set
    private var isEditMode = false
    var saveData = true
    lateinit var viewData: CaseViewData
        private set

    fun setupCandidate(context: Context, candidate: Candidate?) {
        this.candidate = candidate
        if (candidate == null) {
            // A new case reuses the stored draft, or starts blank when none is held.
            viewData = CaseDataHolder.data ?: CaseViewData()
        } else {
            viewData = CaseViewData()
            isEditMode = true
            loadCaseData(context, candidate)
        }
    }

    override fun onCleared() {
        super.onCleared()
        saveIfNeeded()
    }

    fun saveIfNeeded() {
        // Drafts are written back only for new cases and only while saveData is true, so edits
        // never replace the held draft.
        if (!isEditMode && saveData)
            CaseDataHolder.data = viewData
    }

    private fun loadCaseData(context: Context, candidate: Candidate) {
        viewModelScope.launch {
            // If the repository returns null for this id, the passed candidate is applied instead.
            val data = repository.getSingleCaseAsync(candidate.id).await()
                ?: candidate
            viewData.applyCaseData(context, data)
        }
    }
}
