/*
 * Fills two fields of a ResourcesFragment after it has been constructed. sessionUtils is written
 * through BaseFragment_MembersInjector's static writer. downloadHelper is written by this class's
 * own injectDownloadHelper. injectMembers takes one value from each stored provider per call, and
 * a call on an already injected fragment overwrites both fields.
 */
package com.fm.smilefinder.ui.resources;

import com.fm.smilefinder.download_manager.DownloadHelper;
import com.fm.smilefinder.ui.base.BaseFragment_MembersInjector;
import com.fm.smilefinder.utils.SessionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ResourcesFragment_MembersInjector implements MembersInjector<ResourcesFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public ResourcesFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  public static MembersInjector<ResourcesFragment> create(
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<DownloadHelper> downloadHelperProvider) {
    return new ResourcesFragment_MembersInjector(sessionUtilsProvider, downloadHelperProvider);
  }

  @Override
  public void injectMembers(ResourcesFragment instance) {
    // The sessionUtils writer comes from BaseFragment_MembersInjector, whose method accepts this
    // fragment type. That writer runs before the fragment's own field is set.
    BaseFragment_MembersInjector.injectSessionUtils(instance, sessionUtilsProvider.get());
    // Sets the downloadHelper field declared for ResourcesFragment itself.
    injectDownloadHelper(instance, downloadHelperProvider.get());
  }

  // A direct field assignment, so ResourcesFragment.downloadHelper must not be private. This
  // method can be called on its own to supply a helper without going through a provider.
  public static void injectDownloadHelper(ResourcesFragment instance,
      DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }
}
