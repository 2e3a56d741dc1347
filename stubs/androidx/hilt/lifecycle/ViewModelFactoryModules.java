// Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules (hilt-lifecycle-viewmodel is not served here): the two
// Dagger modules the Hilt components name. Hilt's own view model factory modules do the work, so these are empty.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    @Module
    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}
