// Stand-in for androidx.hilt:hilt-navigation-fragment (served only by Google's repository, not
// reachable here): a view model scoped to a navigation graph's back stack entry, so every
// destination of that graph gets the same instance, made by Hilt's view model factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry = lazy { NavHostFragment.findNavController(this).getBackStackEntry(navGraphId) }
    return createViewModelLazy(VM::class, { backStackEntry.value.viewModelStore }) {
        val entry = backStackEntry.value
        HiltViewModelFactory.createInternal(requireActivity(), entry, entry.arguments,
            entry.defaultViewModelProviderFactory)
    }
}
