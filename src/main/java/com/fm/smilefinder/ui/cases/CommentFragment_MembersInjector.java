/*
 * Fills a CommentFragment's two injected fields. The first is the sessionUtils field it inherits
 * from BaseFragment, set through BaseFragment_MembersInjector's static setter. The second is the
 * fragment's own repository field. Each injectMembers call asks both providers for a fresh value.
 */
package com.fm.smilefinder.ui.cases;

import com.fm.smilefinder.sources.cases.CasesRepository;
import com.fm.smilefinder.ui.base.BaseFragment_MembersInjector;
import com.fm.smilefinder.utils.SessionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<CasesRepository> repositoryProvider;

  public CommentFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider,
      Provider<CasesRepository> repositoryProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommentFragment> create(Provider<SessionUtils> sessionUtilsProvider,
      Provider<CasesRepository> repositoryProvider) {
    return new CommentFragment_MembersInjector(sessionUtilsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Reuses the base class setter, so the inherited field is filled exactly as it is for any
    // BaseFragment. The fragment's own field is set after it.
    BaseFragment_MembersInjector.injectSessionUtils(instance, sessionUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Public and static, so code that already holds a repository can set this field without building
   * an injector.
   */
  public static void injectRepository(CommentFragment instance, CasesRepository repository) {
    instance.repository = repository;
  }
}
