package org.torteren.cleaner.master.clean.ui.activities

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding

/**
 * Base of the themed screens that open their fragments on the back stack.
 */
@SuppressLint("Registered")
abstract class BaseNavigationActivity<VB : ViewBinding> : ThemeColorizeActivity<VB>()
