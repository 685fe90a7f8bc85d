/*
 * Dagger binding that supplies the injected ProductMapPresenter wherever a SettingsView is
 * requested.
 */
package app.inject

import app.presenter.ProductMapPresenter
import app.view.SettingsView
import dagger.Module
import dagger.Provides

@Module
internal class CategoriesPresenterModule {

    @Provides
    fun provideCategoriesPresenter(presenter: ProductMapPresenter): SettingsView = presenter
}
