package org.torteren.cleaner.master.clean.ui.activities

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/**
 * Base of the scans shown as an animation that end in the app-kill step.
 */
@SuppressLint("Registered")
abstract class AbstractAnimationScanActivity<VB : ViewBinding> : CommonScannerActivity<VB>()
