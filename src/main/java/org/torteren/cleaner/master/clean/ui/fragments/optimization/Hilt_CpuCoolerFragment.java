/*
 * Wraps the host context and each layout inflater so lookups through them reach this fragment's
 * dependency component, and fills injected fields once, on attach. onAttach runs super, builds the
 * context wrapper, then injects. The component manager behind injection and generatedComponent is
 * created lazily, once per instance.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import common.cleaner.api.ui.CommonFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for {@link CpuCoolerFragment}: fills its injected fields when it is attached, and gives it a
 * context from which its views can reach the fragment's component.
 */
public abstract class Hilt_CpuCoolerFragment<VB extends ViewBinding> extends CommonFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Made once from the host context and reused; returned only while the fragment has a host.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile, so the check outside the lock sees either null or a complete manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_CpuCoolerFragment(CommonFragment.ViewBindingInflater<VB> inflater) {
        super(inflater);
    }

    @Override
    public void onAttach(Context context) {
        // Goes first so that super.getContext returns the host context the wrapper wraps.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // getContext calls made inside super.onAttach reach this point before onAttach builds the
        // wrapper, so it is built on demand.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater gets its own wrapper, so views it inflates reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check under the lock: when two threads both saw null, only the first
                // creates the manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set ahead of the call, so a throwing injection is not retried on a later attach, and
            // a re-attach injects nothing.
            injected = true;
            ((CpuCoolerFragment_GeneratedInjector) this.generatedComponent()).injectCpuCoolerFragment(UnsafeCasts.<CpuCoolerFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt knows are built by its factory; the rest go to the default factory
        // given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
