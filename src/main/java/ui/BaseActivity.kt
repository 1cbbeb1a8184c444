/*
 * Base screen that builds its view binding by reflection and sets it as content before the
 * subclass hooks run.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding named by the type argument (its static inflate), then setupSplash() and initView(). */
abstract class BaseActivity<VB : ViewBinding> : FragmentActivity() {
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        // Reads the first type argument of the direct superclass, so a subclass must extend
        // BaseActivity<X> with a concrete class X; a deeper subclass fails this cast.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    open fun initView() {}

    open fun setupSplash() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here runs the lazy inflate, so the views exist and are attached before
        // setupSplash and initView use them.
        setContentView(binding.root)
        setupSplash()
        initView()
    }
}
