/*
 * Two independent static setters for UserDownloadsManagementActivity. One stores the
 * DispatchingAndroidInjector in androidInjector and the other stores the SplashView in splashView;
 * neither depends on the other or on call order.
 */
package account.listeners;

import dagger.android.DispatchingAndroidInjector;

import eu.ixmero.kompass.view.activity.account.UserDownloadsManagementActivity;

import app.view.SplashView;

public abstract class UserDownloadsInjector {
    public static void injectAndroidInjector(UserDownloadsManagementActivity target,
                                             DispatchingAndroidInjector androidInjector) {
        target.androidInjector = androidInjector;
    }

    public static void injectPresenter(UserDownloadsManagementActivity target,
                                       SplashView presenter) {
        target.splashView = presenter;
    }
}
