/*
 * Inflates every view binding class of this package through its static inflate method. All
 * failures are gathered and reported together, one line per binding, so one broken layout doesn't
 * hide another. The classes are found by listing the package's directories on the class path, and
 * the inflater uses a Material theme so Material widgets can be built.
 */
package org.torteren.cleaner.master.clean.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * Every binding class of this package, found on the class path, so a binding added later is
     * checked without being listed here.
     */
    private fun bindingClasses(): List<Class<*>> {
        val pkg = BindingsTest::class.java.`package`!!.name
        // getResources can return the package directory once per class output folder, hence the
        // distinct; File(it.toURI()) reads only resources that are plain directories.
        return javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.asList() }
            .filter { it.endsWith(".class") && '$' !in it }
            .distinct()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }

    @Test
    fun everyBindingFindsAllItsViews() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        // This keeps an empty scan from passing with nothing checked.
        assertTrue(classes.isNotEmpty())

        val failures = classes.mapNotNull { cls ->
            try {
                // inflate is static, so the receiver is null; what it throws comes wrapped in
                // InvocationTargetException, and its cause names the missing view or failing
                // widget.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.cause}"
            }
        }
        if (failures.isNotEmpty()) fail(failures.joinToString("\n"))
    }
}
