/*
 * Holds one LiveData per junk group and fills them in a fixed order within a single coroutine on
 * viewModelScope, so the work is tied to this view model's life. Each find call finishes before
 * its group is read back from CleanMaster's properties. Group results are set with value on the
 * coroutine's thread, while progress goes through postValue.
 */
package org.torteren.cleaner.master.clean.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.cleaner.api.CleanMaster
import common.cleaner.api.CleanModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Runs the junk scan on CleanMaster and reports each group as soon as it is found.
 */
@HiltViewModel
class CleanViewModel @Inject constructor() : ViewModel() {

    /**
     * Filled by Dagger after construction; being lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var cleanMaster: CleanMaster

    val systemCacheLiveData = MutableLiveData<CleanModel>()
    val dataAppCacheLiveData = MutableLiveData<CleanModel>()
    val uninstallRedLiveData = MutableLiveData<CleanModel>()
    val adsSpamLiveData = MutableLiveData<CleanModel>()
    val apksLiveData = MutableLiveData<CleanModel>()

    /**
     * The app or path being looked at, posted from the scan's thread.
     */
    val scanProgressLiveData = MutableLiveData<String>()
    val searchFinishLiveData = MutableLiveData<Boolean>()

    /**
     * A getter, not a stored value, so each read returns CleanMaster's current figure.
     */
    val totalSize get() = cleanMaster.totalSize

    val selectedCacheSize get() = cleanMaster.totalCacheSize

    fun searchCache() {
        viewModelScope.launch {
            cleanMaster.findSystemCache(scanProgressLiveData::postValue)
            systemCacheLiveData.value = cleanMaster.systemCache
            cleanMaster.findAppData(scanProgressLiveData::postValue)
            dataAppCacheLiveData.value = cleanMaster.appDataCache
            // No separate search runs for this group; it is read after findAppData has finished.
            uninstallRedLiveData.value = cleanMaster.uninstallResidue
            cleanMaster.findStorageJunk(scanProgressLiveData::postValue)
            adsSpamLiveData.value = cleanMaster.adsSpam
            apksLiveData.value = cleanMaster.apkFiles
            // Set only after all three searches return; an exception in any of them ends the
            // coroutine before this line.
            searchFinishLiveData.value = true
        }
    }
}
