package com.soldebex.snail;

/**
 * Injects members into {@link MyApp}.
 */
public interface MyApp_GeneratedInjector {
  /**
   * SingletonC below implements this, so MyApp is injected from the singleton component.
   */
  void injectMyApp(MyApp myApp);
}
