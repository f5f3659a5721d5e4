/*
 * Entry point the Hilt component implements to inject dependencies into an existing
 * NotificationsFragment.
 */
package com.soldebex.snail.ui.main.fragments.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
