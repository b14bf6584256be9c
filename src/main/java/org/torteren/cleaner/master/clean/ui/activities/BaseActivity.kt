package org.torteren.cleaner.master.clean.ui.activities

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that need neither the storage permission nor theme colouring.
 */
@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity()
