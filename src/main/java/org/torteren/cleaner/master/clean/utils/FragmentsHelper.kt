/*
 * Replaces the fragment in a container with fixed enter, exit and back-navigation animations,
 * optionally adding the transaction to the back stack.
 */
package org.torteren.cleaner.master.clean.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.torteren.cleaner.master.clean.R

object FragmentsHelper {
  fun replaceFragment(
    activity: AppCompatActivity,
    id: Int,
    fragment: Fragment,
    isAddToBackstack: Boolean = false,
  ) {
    activity.supportFragmentManager
      .beginTransaction()
      .apply {
        setCustomAnimations(
          R.anim.fragment_show,
          R.anim.fragment_hide,
          R.anim.fragment_prev_show,
          R.anim.fragment_prev_hide,
        )
        if (isAddToBackstack) {
          addToBackStack(null)
        }
        replace(id, fragment)
        // commit schedules the change instead of running it at once, and it throws if the activity
        // state is already saved.
        commit()
      }
  }
}
