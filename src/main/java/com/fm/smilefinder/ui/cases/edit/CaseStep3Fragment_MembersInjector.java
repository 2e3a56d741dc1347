/*
 * Fills a CaseStep3Fragment's two injected fields. The first is the sessionUtils field inherited
 * from BaseFragment, written through BaseFragment_MembersInjector's shared static setter. The
 * second is the fragment's own CasesRepository field. On every injectMembers call, each provider
 * is asked for its current value.
 */
package com.fm.smilefinder.ui.cases.edit;

import com.fm.smilefinder.sources.cases.CasesRepository;
import com.fm.smilefinder.ui.base.BaseFragment_MembersInjector;
import com.fm.smilefinder.utils.SessionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseStep3Fragment_MembersInjector implements MembersInjector<CaseStep3Fragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<CasesRepository> repositoryProvider;

  public CaseStep3Fragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider,
      Provider<CasesRepository> repositoryProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CaseStep3Fragment> create(
      Provider<SessionUtils> sessionUtilsProvider, Provider<CasesRepository> repositoryProvider) {
    return new CaseStep3Fragment_MembersInjector(sessionUtilsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CaseStep3Fragment instance) {
    // Delegates the inherited field to the base class setter, which keeps the base injection logic
    // in one place. This fragment then adds only its own repository.
    BaseFragment_MembersInjector.injectSessionUtils(instance, sessionUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Public and static, so a repository already in hand can be written without creating an injector
   * instance.
   */
  public static void injectRepository(CaseStep3Fragment instance, CasesRepository repository) {
    instance.repository = repository;
  }
}
