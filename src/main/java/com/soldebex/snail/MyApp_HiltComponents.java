/*
 * Declares the Dagger and Hilt component tree for MyApp, with one singleton root and subcomponents
 * for activity-retained, service, activity, view-model, fragment, view and view-inside-fragment
 * scopes. Each builder module names one subcomponent as a child and binds that child's Builder to
 * Hilt's generic builder type, so a parent can create the child. The tree is nested this way:
 * SingletonC installs the builders for ActivityRetainedC and ServiceC, ActivityRetainedC installs
 * those for ActivityC and ViewModelC, ActivityC installs those for FragmentC and ViewC, and
 * FragmentC installs the one for ViewWithFragmentC. A child sees every binding of its ancestors,
 * and the injector interfaces a component implements decide which app classes it can fill.
 */
package com.soldebex.snail;

import com.mrhbaa.etbokhly.di.AppModule;
import com.soldebex.snail.ui.login.LoginActivity_GeneratedInjector;
import com.soldebex.snail.ui.login.fragments.login.LoginFragment_GeneratedInjector;
import com.soldebex.snail.ui.login.fragments.login.LoginViewModel_HiltModules;
import com.soldebex.snail.ui.login.fragments.register.RegisterFragment_GeneratedInjector;
import com.soldebex.snail.ui.login.fragments.register.RegisterViewModel_HiltModules;
import com.soldebex.snail.ui.login.fragments.register.VerificationFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.MainActivity_GeneratedInjector;
import com.soldebex.snail.ui.main.MainViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.about_us.AboutUsFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.about_us.AboutUsViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.cart.CartFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.cart.CartViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.checkout.CheckoutFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.checkout.CheckoutViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.checkout.SuccessfulOrderFromCartSheetFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.clinic.ClinicInfoFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.clinic.ClinicViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.consultants.ConsultantPaymentDialogFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.consultants.MyConsultantsFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.consultants.MyConsultantsViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.consultants.NewConsultationFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.consultants.PendingConsultationFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.consultants.PreviousConsultationFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.contact_us.ContactUsFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.contact_us.ContactViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.home.HomeFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.home.HomeViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.home.LoginFirstSheet_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.make_reservation.MakeReservationFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.make_reservation.RequestsViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.make_reservation.SuccessfulOrderSheetFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.maps.MapFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.maps.MapViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.notifications.NotificationsFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.notifications.NotificationsViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.orders.MyOrdersFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.orders.NewOrderInfoFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.orders.OrdersViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.orders.PrevOrderInfoFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.payment.PaymentFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.payment.ReceiptSheetFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.payment.SuccessfulPaymentSheetFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.pets.AddInoculationFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.pets.AddNewAnimalFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.pets.AnimalInfoFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.pets.MyAnimalsFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.pets.PetsViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.product.DeleteCartDialogFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.product.ProductInfoFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.product.ProductViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.profile.ChangePasswordFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.profile.EditProfileFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.profile.ProfileFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.profile.ProfileViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.review.ReviewSheetFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.review.ReviewViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.search.FilterResultFragmentFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.search.SearchResultFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.search.SearchViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.settings.SettingsFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.store.AnimalStoreFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.store.ProductSearchFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.store.ProductsFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.store.StoreFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.store.StoreViewModel_HiltModules;
import com.soldebex.snail.ui.main.fragments.store.SubCategoriesFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.terms.TermsAndConditionsFragment_GeneratedInjector;
import com.soldebex.snail.ui.main.fragments.terms.TermsViewModel_HiltModules;
import com.soldebex.snail.ui.splash.SplashActivity_GeneratedInjector;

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

/**
 * Hilt component hierarchy for {@link MyApp}.
 */
public final class MyApp_HiltComponents {
  /**
   * The constructor is private so the outer class is never instantiated; it only groups the nested
   * modules and components.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, which here is SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Binds the concrete ServiceC builder to Hilt's generic ServiceComponentBuilder, which
     * SingletonC exposes through ServiceComponentBuilderEntryPoint, so callers can build a service
     * component without naming ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a child of the component that installs this module; SingletonC
   * does, so retained components can reach singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets a request for the generic ActivityRetainedComponentBuilder, exposed by SingletonC's
     * entry point, resolve to the ActivityRetainedC builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, the only component that installs this module,
   * so view models share one retained parent per activity-retained instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's ViewModelComponentBuilder onto the ViewModelC builder, so a ViewModelC can be
     * created on demand from inside the ActivityRetainedC component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so activity-scoped bindings can depend on
   * retained and singleton ones but not the other way round.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Binds the ActivityC builder to ActivityComponentBuilder, which ActivityRetainedC exposes
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC installs this module, so ViewC sits under an activity and sees activity bindings but
   * none from any fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Binds the ViewC builder to ViewComponentBuilder, which ActivityC exposes through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, so every fragment component can use the bindings of its
   * hosting activity.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Binds the FragmentC builder to FragmentComponentBuilder, which ActivityC exposes through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC is created beneath a fragment and
   * inherits fragment, activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the ViewWithFragmentC builder to ViewWithFragmentComponentBuilder, which FragmentC
     * exposes through its ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Retained-scope component that sits between the root and each activity. The lifecycle module
   * supplies the retained lifecycle that the retained-lifecycle entry point exposes. It also
   * installs the builder modules for ActivityC and ViewModelC. Each view model registers a
   * KeyModule here, and the BindsModule of that same view model is installed in ViewModelC, so the
   * two lists hold the same view models. A view model listed in only one of them is left out of
   * one half of that pairing.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          StoreViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ReviewViewModel_HiltModules.KeyModule.class,
          PetsViewModel_HiltModules.KeyModule.class,
          AboutUsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          TermsViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          MyConsultantsViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          RequestsViewModel_HiltModules.KeyModule.class,
          ClinicViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own; every build and seed method comes from
    // ActivityRetainedComponentBuilder, and ActivityRetainedCBuilderModule binds this type to it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs no modules and implements no injector interface, so a ServiceC holds only what it
   * inherits from SingletonC and fills no service class.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceCBuilderModule's binding, with all of its methods inherited from
     * ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-scope component that fills LoginActivity, MainActivity and SplashActivity through
   * their injector interfaces. Its modules add activity bindings, the default view-model factories
   * and the builders for FragmentC and ViewC. The two view-model-factory entry points let an
   * activity obtain the factory wired to ViewModelC, and the builder entry points let fragments
   * and views under this activity create their own components.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApp_HiltComponents.FragmentCBuilderModule.class,
          MyApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; it adds no methods of its own.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC, so a view model can depend on retained and
   * singleton bindings but never on activity, fragment or view ones. It installs one BindsModule
   * per view model whose KeyModule sits in ActivityRetainedC, along with the HiltViewModelFactory
   * module. Its ViewModelFactoriesEntryPoint lets the factory pull those bound view models from a
   * freshly built ViewModelC.
   */
  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          StoreViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          ReviewViewModel_HiltModules.BindsModule.class,
          PetsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          TermsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          MyConsultantsViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          RequestsViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ClinicViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Creates each ViewModelC; its only methods come from ViewModelComponentBuilder, and
    // ViewModelCBuilderModule binds this type to it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules and implements no injector, so it adds no bindings beyond those inherited
   * from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, with no methods
     * of its own.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-scope component under ActivityC that fills each fragment, sheet and dialog listed
   * through its injector interface. A fragment type is injected only if its interface appears in
   * this list. It installs the builder module for views inside fragments and exposes that builder
   * through ViewWithFragmentComponentBuilderEntryPoint.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the view-model factory a fragment uses.
   */
  @Subcomponent(
      modules = MyApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements LoginFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      VerificationFragment_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      SuccessfulOrderFromCartSheetFragment_GeneratedInjector,
      ClinicInfoFragment_GeneratedInjector,
      ConsultantPaymentDialogFragment_GeneratedInjector,
      MyConsultantsFragment_GeneratedInjector,
      NewConsultationFragment_GeneratedInjector,
      PendingConsultationFragment_GeneratedInjector,
      PreviousConsultationFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFirstSheet_GeneratedInjector,
      MakeReservationFragment_GeneratedInjector,
      SuccessfulOrderSheetFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector,
      NewOrderInfoFragment_GeneratedInjector,
      PrevOrderInfoFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      ReceiptSheetFragment_GeneratedInjector,
      SuccessfulPaymentSheetFragment_GeneratedInjector,
      AddInoculationFragment_GeneratedInjector,
      AddNewAnimalFragment_GeneratedInjector,
      AnimalInfoFragment_GeneratedInjector,
      MyAnimalsFragment_GeneratedInjector,
      DeleteCartDialogFragment_GeneratedInjector,
      ProductInfoFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ReviewSheetFragment_GeneratedInjector,
      FilterResultFragmentFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      AnimalStoreFragment_GeneratedInjector,
      ProductSearchFragment_GeneratedInjector,
      ProductsFragment_GeneratedInjector,
      StoreFragment_GeneratedInjector,
      SubCategoriesFragment_GeneratedInjector,
      TermsAndConditionsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule; it inherits all of its methods.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC with no modules and no injector interfaces, so a view outside any
   * fragment gets only activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewCBuilderModule's binding to ViewComponentBuilder, from which it inherits
     * every method.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
