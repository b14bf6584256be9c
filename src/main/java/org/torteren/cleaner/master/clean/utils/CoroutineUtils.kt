/*
 * Wraps view and animator animations as suspend functions that return when the animation ends.
 */
package org.torteren.cleaner.master.clean.utils

import android.animation.Animator
import android.view.ViewPropertyAnimator
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The lambda builds the animator, and the end action resumes the coroutine.
 */
suspend fun suspendAnimateProperty(
  animation: () -> ViewPropertyAnimator,
  ) = suspendCoroutine<Unit> { continuation ->
    animation()
      .withEndAction {
        continuation.resume(Unit)
      }
      .start()
  }
suspend fun suspendAnimate(animation: () -> Animator) = suspendCoroutine<Unit> { continuation ->
  val animator = animation()
  animator.addListener(object : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    // Android calls onAnimationEnd after a cancel too, so a cancelled Animator still resumes the
    // caller once.
    override fun onAnimationEnd(animator: Animator) { continuation.resume(Unit) }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
  })
  animator.start()
}
