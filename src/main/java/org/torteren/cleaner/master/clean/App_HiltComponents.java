/*
 * Defines the Dagger component tree for the app, with SingletonC at the root and subcomponents for
 * retained activity state, services, activities, view models, views, fragments and views inside
 * fragments. Each nested Builder extends a Hilt builder interface. Each small module at the bottom
 * registers one subcomponent with the parent that installs it and binds that Builder to the Hilt
 * builder type, so code holding the parent can reach the child's builder through the Hilt type
 * alone. SingletonC installs the modules for ActivityRetainedC and ServiceC, ActivityRetainedC
 * those for ViewModelC and ActivityC, ActivityC those for FragmentC and ViewC, and FragmentC the
 * one for ViewWithFragmentC. Injector interfaces mixed into each component let it inject the
 * Android classes listed on it.
 */
package org.torteren.cleaner.master.clean;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.torteren.cleaner.master.clean.bg.receivers.BootReceiver_GeneratedInjector;
import org.torteren.cleaner.master.clean.bg.receivers.UserPresentReceiver_GeneratedInjector;
import org.torteren.cleaner.master.clean.bg.services.AppService_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.AboutBatteryActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.AboutUsActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.AppManagerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.AppPermissionsInfoActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.AppScannerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.AppSensitivePermActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.AppsUsageTimeManagerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.BatteryMonitorActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.BoostOfferActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.CpuScannerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.DeepCleanerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.FirstScannerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.GameBoosterActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.GameOpenActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.GameSelectionActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.ImageCleanerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.MainActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.OptFinishedActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.PermissionsManagerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.PrivacyActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.RemovingGameActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.SplashActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.WidgetsActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanProgressActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.duplicates.DuplicateFilesScannerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.activities.large_files.LargeFilesScannerActivity_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.dialogs.RateDialogFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.main.MainFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.main.ProfileFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.main.ToolkitFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppSensitivePermScanFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsKillerFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsSelectionFragmentSP_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsSelectionFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsUsageTimeFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.BatteryMonitorFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.BatteryScannerFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.BoostFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.CpuCoolerFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.CpuScannerFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DeepOverviewFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DeepScanFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DuplicateFileScannerFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DuplicateFileSelectionFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.FileSelectionFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.ImageOverviewFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.ImageScanFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.ui.fragments.optimization.LargeFileScannerFragment_GeneratedInjector;
import org.torteren.cleaner.master.clean.viewmodels.CleanViewModel_HiltModules;

/**
 * Groups the component and module types; every member is a nested static type.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so no instance of the holder can be made.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      UserPresentReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of the root that outlives a single activity instance across configuration changes, and
   * ActivityRetainedScoped bindings live as long as it does. It is the parent of both ActivityC
   * and ViewModelC, so view models are not tied to one activity object. The KeyModule of
   * CleanViewModel_HiltModules is installed at this level, while its BindsModule is installed in
   * ViewModelC, so the two halves are split across parent and child.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          CleanViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this to ActivityRetainedComponentBuilder, and the root
    // hands it out through the builder entry point it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, one per service. ServiceScoped bindings are shared only within that
   * service's component. AppService is the only class it injects.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      AppService_GeneratedInjector,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule, installed in the root, binds this to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One component per activity, under ActivityRetainedC, with ActivityScoped bindings shared
   * within that activity. It installs the builder modules for FragmentC and ViewC plus the default
   * view model factory module. Its entry points let an activity get the Hilt view model factory
   * and the builders for fragment and view components. An activity missing from the injector list
   * has no inject method here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, CleanerActivity_GeneratedInjector,
      DuplicateFilesScannerActivity_GeneratedInjector,
      LargeFilesScannerActivity_GeneratedInjector,
      OptFinishedActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      FirstScannerActivity_GeneratedInjector, PermissionsManagerActivity_GeneratedInjector,
      AppPermissionsInfoActivity_GeneratedInjector, DeepCleanerActivity_GeneratedInjector,
      BatteryMonitorActivity_GeneratedInjector, AboutBatteryActivity_GeneratedInjector,
      CleanProgressActivity_GeneratedInjector, BoostActivity_GeneratedInjector,
      BoostOfferActivity_GeneratedInjector, CpuScannerActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector, PrivacyActivity_GeneratedInjector,
      ImageCleanerActivity_GeneratedInjector, RemovingGameActivity_GeneratedInjector,
      GameSelectionActivity_GeneratedInjector, GameBoosterActivity_GeneratedInjector,
      AppScannerActivity_GeneratedInjector, AppsUsageTimeManagerActivity_GeneratedInjector,
      WidgetsActivity_GeneratedInjector, AppManagerActivity_GeneratedInjector,
      AppSensitivePermActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, GameOpenActivity_GeneratedInjector,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this to ActivityComponentBuilder; that module is installed in
    // ActivityRetainedC, not in the root.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per view model, under ActivityRetainedC; ViewModelScoped bindings live as long
   * as one view model. BindsModule from CleanViewModel_HiltModules and the Hilt view model module
   * supply the bindings that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint when
   * it creates view models such as CleanViewModel.
   */
  @Subcomponent(
      modules = {
          CleanViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, as a child of ActivityC. It has no
   * modules and no injectors of its own, so it sees only bindings inherited from its parents.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule, installed in ActivityC, binds this to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component per fragment, under ActivityC, so a fragment can use its activity's
   * ActivityScoped bindings while FragmentScoped ones are shared within one fragment. It injects
   * the rating dialog and the fragments listed. FragmentEntryPoint gives fragments the default
   * view model factory, and its builder module lets it create ViewWithFragmentC for views inside a
   * fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, RateDialogFragment_GeneratedInjector,
      AppSensitivePermScanFragment_GeneratedInjector, AppsKillerFragment_GeneratedInjector,
      AppsSelectionFragmentSP_GeneratedInjector, AppsSelectionFragment_GeneratedInjector,
      AppsUsageTimeFragment_GeneratedInjector, BatteryMonitorFragment_GeneratedInjector,
      BatteryScannerFragment_GeneratedInjector, BoostFragment_GeneratedInjector,
      CpuCoolerFragment_GeneratedInjector, CpuScannerFragment_GeneratedInjector,
      DeepOverviewFragment_GeneratedInjector, DeepScanFragment_GeneratedInjector,
      DuplicateFileScannerFragment_GeneratedInjector, DuplicateFileSelectionFragment_GeneratedInjector,
      FileSelectionFragment_GeneratedInjector, ImageOverviewFragment_GeneratedInjector,
      ImageScanFragment_GeneratedInjector, LargeFileScannerFragment_GeneratedInjector,
      MainFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      ToolkitFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this to FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views inside a fragment. It uses the same ViewScoped annotation as
   * ViewC but sits in a separate branch, so it can also see fragment-level bindings that ViewC
   * cannot.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule, installed in FragmentC, binds this to
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installing this module in SingletonC registers ActivityRetainedC as its subcomponent, which is
   * what makes ActivityRetainedC.Builder available for injection there.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Callers can ask for the Hilt ActivityRetainedComponentBuilder type and receive this Builder
     * without naming the concrete class.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC; registers ServiceC as a child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the Hilt ServiceComponentBuilder type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes activities children of the retained component
   * rather than of the root.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder under the Hilt ActivityComponentBuilder type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes view models siblings of activities under the
   * retained component.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder under the Hilt ViewModelComponentBuilder type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC; registers ViewC as a child of each activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder under the Hilt ViewComponentBuilder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC; registers FragmentC as a child of each activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder under the Hilt FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC; registers ViewWithFragmentC as a child of each fragment component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder under the Hilt ViewWithFragmentComponentBuilder type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
