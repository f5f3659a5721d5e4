/*
 * Declares one void method that receives a SplashActivity for member injection.
 */
package com.soldebex.snail.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
