/*
 * Fills a CaseReadFragment's two injected fields. The first is the sessionUtils field inherited
 * from BaseFragment, written through BaseFragment_MembersInjector's shared static setter. The
 * second is the fragment's own CasesRepository field. Each injectMembers call asks both providers
 * for a value.
 */
package com.fm.smilefinder.ui.cases.read;

import com.fm.smilefinder.sources.cases.CasesRepository;
import com.fm.smilefinder.ui.base.BaseFragment_MembersInjector;
import com.fm.smilefinder.utils.SessionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseReadFragment_MembersInjector implements MembersInjector<CaseReadFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<CasesRepository> repositoryProvider;

  public CaseReadFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider,
      Provider<CasesRepository> repositoryProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CaseReadFragment> create(
      Provider<SessionUtils> sessionUtilsProvider, Provider<CasesRepository> repositoryProvider) {
    return new CaseReadFragment_MembersInjector(sessionUtilsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CaseReadFragment instance) {
    // Delegates the inherited field to the base class setter, which keeps the base injection logic
    // in one place. This fragment then adds only its own repository.
    BaseFragment_MembersInjector.injectSessionUtils(instance, sessionUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Public and static, so a repository already in hand can be written without creating an injector
   * instance.
   */
  public static void injectRepository(CaseReadFragment instance, CasesRepository repository) {
    instance.repository = repository;
  }
}
