package common.cleaner.api.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates its view binding in onCreateView and drops it in onDestroyView.
 */
abstract class CommonFragment<VB : ViewBinding>(
    private val inflater: ViewBindingInflater<VB>
) : Fragment() {

    fun interface ViewBindingInflater<VB> {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB
    }

    private var binding: VB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return this.inflater.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs the block on the binding, as receiver and argument. Returns null, without running it,
     * while the fragment has no view.
     */
    fun <R> useVB(block: VB.(VB) -> R): R? {
        val binding = binding ?: return null
        return binding.block(binding)
    }
}
