/*
 * Declares the dependency injection component tree for the app. SingletonC is the root @Component,
 * and every other nested class is a @Subcomponent reached from its parent through a builder module
 * that the parent installs. The chain runs from SingletonC to ActivityRetainedC and ServiceC, from
 * ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from
 * FragmentC to ViewWithFragmentC. Each parent also implements a builder entry point, so code
 * holding the parent can get the child's builder. Each scope annotation ties the bindings cached
 * with that scope to the lifetime of one instance of its component.
 */
package com.fm.smilefinder;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.fm.smilefinder.module.AppModule;
import com.fm.smilefinder.sources.about.AboutModule;
import com.fm.smilefinder.sources.cases.CasesModule;
import com.fm.smilefinder.sources.resources.ResourceModule;
import com.fm.smilefinder.sources.tc.TreatmentCentersModule;
import com.fm.smilefinder.sync.SyncFragment_GeneratedInjector;
import com.fm.smilefinder.sync.SyncManager_HiltModule;
import com.fm.smilefinder.sync.UserSyncManager_HiltModule;
import com.fm.smilefinder.sync.photos.RecurrentUploader_HiltModule;
import com.fm.smilefinder.sync.photos.SingleUploader_HiltModule;
import com.fm.smilefinder.ui.about.AboutFragment_GeneratedInjector;
import com.fm.smilefinder.ui.about.FaqFragment_GeneratedInjector;
import com.fm.smilefinder.ui.about.viewmodels.FaqViewModel_HiltModules;
import com.fm.smilefinder.ui.about.viewmodels.TimelineViewModel_HiltModules;
import com.fm.smilefinder.ui.base.BaseFragment_GeneratedInjector;
import com.fm.smilefinder.ui.cases.CasesFragment_GeneratedInjector;
import com.fm.smilefinder.ui.cases.CasesViewModel_HiltModules;
import com.fm.smilefinder.ui.cases.CommentFragment_GeneratedInjector;
import com.fm.smilefinder.ui.cases.edit.CaseStep3Fragment_GeneratedInjector;
import com.fm.smilefinder.ui.cases.edit.CaseViewModel_HiltModules;
import com.fm.smilefinder.ui.cases.read.CaseReadFragment_GeneratedInjector;
import com.fm.smilefinder.ui.cases.read.CaseReadViewModel_HiltModules;
import com.fm.smilefinder.ui.content.countries.CountriesFragment_GeneratedInjector;
import com.fm.smilefinder.ui.content.countries.CountriesViewModel_HiltModules;
import com.fm.smilefinder.ui.find.FindFragment_GeneratedInjector;
import com.fm.smilefinder.ui.find.FindViewModel_HiltModules;
import com.fm.smilefinder.ui.login.LoginFragment_GeneratedInjector;
import com.fm.smilefinder.ui.profile.DeleteProfileFragment_GeneratedInjector;
import com.fm.smilefinder.ui.profile.EditProfileFragment_GeneratedInjector;
import com.fm.smilefinder.ui.profile.EditProfileViewModel_HiltModules;
import com.fm.smilefinder.ui.profile.ProfileFragment_GeneratedInjector;
import com.fm.smilefinder.ui.resources.ResourceChooserFragment_GeneratedInjector;
import com.fm.smilefinder.ui.resources.ResourceChooserViewModel_HiltModules;
import com.fm.smilefinder.ui.resources.ResourcesFragment_GeneratedInjector;
import com.fm.smilefinder.ui.resources.ResourcesViewModel_HiltModules;
import com.fm.smilefinder.ui.signup.SignUpChoiceFragment_GeneratedInjector;
import com.fm.smilefinder.ui.signup.SignUpFragment_GeneratedInjector;
import com.fm.smilefinder.ui.signup.SignUpViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * The private constructor keeps this class from being created; it only groups the nested types.
   */
  private MainApplication_HiltComponents() {
  }

  @Component(
          modules = {
                  ApplicationContextModule.class,
                  CasesModule.class,
                  AppModule.class,
                  com.fm.smilefinder.sources.base.AppModule.class,
                  AboutModule.class,
                  TreatmentCentersModule.class,
                  ResourceModule.class,
                  SingleUploader_HiltModule.class,
                  RecurrentUploader_HiltModule.class,
                  SyncManager_HiltModule.class,
                  UserSyncManager_HiltModule.class,
                  HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                  HiltWrapper_WorkerFactoryModule.class,
                  MainApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
                  MainApplication_HiltComponents.ServiceCBuilderModule.class})
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          SingletonComponent,
          GeneratedComponent {
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
            MainApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MainApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, so ViewC is a sibling of FragmentC and does not see
   * fragment-scoped bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MainApplication_HiltComponents.ViewC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MainApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every ActivityC is built from an ActivityRetainedC parent.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MainApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, whose builder entry point exposes this builder.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
            MainApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so service components hang directly under the application, outside
   * the activity chain.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MainApplication_HiltComponents.ServiceC.Builder builder);
  }

  @Subcomponent(
          modules = {
                  MainApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
                  ViewModelFactoryModules.FragmentModule.class
          })
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements SyncFragment_GeneratedInjector,
          AboutFragment_GeneratedInjector,
          FaqFragment_GeneratedInjector,
          BaseFragment_GeneratedInjector,
          CasesFragment_GeneratedInjector,
          CommentFragment_GeneratedInjector,
          CaseStep3Fragment_GeneratedInjector,
          CaseReadFragment_GeneratedInjector,
          CountriesFragment_GeneratedInjector,
          FindFragment_GeneratedInjector,
          LoginFragment_GeneratedInjector,
          DeleteProfileFragment_GeneratedInjector,
          EditProfileFragment_GeneratedInjector,
          ProfileFragment_GeneratedInjector,
          ResourceChooserFragment_GeneratedInjector,
          ResourcesFragment_GeneratedInjector,
          SignUpChoiceFragment_GeneratedInjector,
          SignUpFragment_GeneratedInjector,
          FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          GeneratedComponent {
    // Extends FragmentComponentBuilder, so the @Binds in FragmentCBuilderModule can hand it out
    // under the library type.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent(
          modules = {
                  HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                  CaseReadViewModel_HiltModules.BindsModule.class,
                  CaseViewModel_HiltModules.BindsModule.class,
                  CasesViewModel_HiltModules.BindsModule.class,
                  CountriesViewModel_HiltModules.BindsModule.class,
                  EditProfileViewModel_HiltModules.BindsModule.class,
                  FaqViewModel_HiltModules.BindsModule.class,
                  FindViewModel_HiltModules.BindsModule.class,
                  ResourceChooserViewModel_HiltModules.BindsModule.class,
                  ResourcesViewModel_HiltModules.BindsModule.class,
                  SignUpViewModel_HiltModules.BindsModule.class,
                  TimelineViewModel_HiltModules.BindsModule.class
          })
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
          modules = {
                  ViewModelFactoryModules.ActivityModule.class,
                  HiltWrapper_ActivityModule.class,
                  HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                  MainApplication_HiltComponents.FragmentCBuilderModule.class,
                  MainApplication_HiltComponents.ViewCBuilderModule.class
          })
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
          ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint,
          GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
          modules = {
                  HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                  ActivityCBuilderModule.class,
                  CaseReadViewModel_HiltModules.KeyModule.class,
                  CaseViewModel_HiltModules.KeyModule.class,
                  CasesViewModel_HiltModules.KeyModule.class,
                  CountriesViewModel_HiltModules.KeyModule.class,
                  EditProfileViewModel_HiltModules.KeyModule.class,
                  FaqViewModel_HiltModules.KeyModule.class,
                  FindViewModel_HiltModules.KeyModule.class,
                  ViewModelCBuilderModule.class,
                  ResourceChooserViewModel_HiltModules.KeyModule.class,
                  ResourcesViewModel_HiltModules.KeyModule.class,
                  SignUpViewModel_HiltModules.KeyModule.class,
                  TimelineViewModel_HiltModules.KeyModule.class
          })
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          GeneratedComponent {
    // Reached from SingletonC through the ActivityRetainedComponentBuilderEntryPoint that
    // SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * View component with no modules of its own, so it offers only what its ActivityC ancestry
   * provides.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
          GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
