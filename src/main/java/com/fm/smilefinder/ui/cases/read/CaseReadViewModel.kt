/*
 * Exposes a case's candidate and its comments as LiveData for a read screen. Each refresh or load
 * call launches a coroutine in viewModelScope, awaits the repository's deferred result and posts
 * it, so observers receive it on the main thread. Comments start as an empty list, so observers
 * see a value before any load.
 */
package com.fm.smilefinder.ui.cases.read

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.Comment

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CaseReadViewModel @Inject constructor(
    private val repository: CasesRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _candidate = MutableLiveData<Candidate>()
    val candidate: LiveData<Candidate>
        get() = _candidate

    fun refreshCandidate(caseId: String) {
        viewModelScope.launch {
            val result = repository.getSingleCaseAsync(caseId).await()
            _candidate.postValue(result)
        }
    }

    private val _comments = MutableLiveData<List<Comment>>()
    val comments: LiveData<List<Comment>>
        get() = _comments

    /**
     * Init blocks and property initializers run in declaration order, so this block must stay
     * after the _comments declaration.
     */
    init {
        _comments.value = emptyList()
    }

    fun loadComments(candidate: Candidate) {
        viewModelScope.launch {
            val result = repository.getCommentsAsync(candidate).await()
            _comments.postValue(result)
        }
    }
}
