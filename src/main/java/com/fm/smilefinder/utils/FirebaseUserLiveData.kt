/*
 * Injectable singleton LiveData of Dates; postNewValue posts from any thread, and observers
 * receive the value on the main thread.
 */
package com.fm.smilefinder.utils

import androidx.lifecycle.MutableLiveData
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseUserLiveData @Inject constructor(): MutableLiveData<Date>() {

    private var lastUserUpdate: Date?=null

    fun postNewValue(date:Date) {
        postValue(date)
    }
}
