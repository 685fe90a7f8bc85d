/*
 * Holds a SplashImage fixed at construction and, when applied, passes it with the SplashView to
 * RecordingPresenter.SplashImageObserver.showSplashImage.
 */
package app.presenter;

import app.base.BasePresenter;
import eu.ixmero.kompass.model.SplashImage;
import app.view.SplashView;
public final class SplashImageAction implements BasePresenter.ViewAction {
    public final SplashImage splashImage;

    public SplashImageAction(SplashImage splashImage) {
        this.splashImage = splashImage;
    }

    @Override
    public final void apply(Object obj) {
        RecordingPresenter.SplashImageObserver.showSplashImage(this.splashImage, (SplashView) obj);
    }
}
