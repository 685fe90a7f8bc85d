/*
 * Dagger binding that hands out the injected TourFavouritesPresenter whenever an OnboardingView is
 * requested.
 */
package app.inject

import app.presenter.TourFavouritesPresenter
import app.view.OnboardingView
import dagger.Module
import dagger.Provides

@Module
class PresenterProvisionModule {

    @Provides
    fun providePresenter(presenter: TourFavouritesPresenter): OnboardingView = presenter
}
