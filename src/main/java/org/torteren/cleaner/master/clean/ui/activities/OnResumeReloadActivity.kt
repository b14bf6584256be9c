package org.torteren.cleaner.master.clean.ui.activities

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/**
 * Base of the themed monitor screens; everything they need comes from ThemeColorizeActivity.
 */
@SuppressLint("Registered")
abstract class OnResumeReloadActivity<VB : ViewBinding> : ThemeColorizeActivity<VB>()
