/*
 * Saves a LiveServiceModel through the UserRepository. createObservable casts its argument to
 * LiveServiceParams. saveLiveService then unwraps the model, copies the repository's current image
 * onto it and returns the repository's save result.
 */
package app.usecase;

import E5.w_2;
import eu.ixmero.kompass.model.LiveServiceModel;
import repository.UserRepository;

public class SaveLiveServiceUseCase extends BaseSingleObservablePresenter {
    private UserRepository repository;

    SaveLiveServiceUseCase(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    protected w_2 createObservable(Object argument) {
        return this.saveLiveService((LiveServiceParams) argument);
    }

    protected w_2 saveLiveService(LiveServiceParams argument) {
        q4.e_2.b(argument);
        LiveServiceModel model = SaveLiveServiceUseCase.LiveServiceParams.getModel(argument);

        // The image is set before save so that the saved model carries it. This changes the same
        // model object that was passed to LiveServiceParams.of.
        model.setImage(repository.getImage());
        return repository.save(model);
    }

    public static final class LiveServiceParams {

        private final LiveServiceModel model;

        /**
         * Private constructor: instances come only from of.
         */
        private LiveServiceParams(LiveServiceModel model) {
            this.model = model;
        }

        static LiveServiceModel getModel(LiveServiceParams params) {
            return params.model;
        }

        public static LiveServiceParams of(LiveServiceModel model){
            return new LiveServiceParams(model);
        }
    }
}
