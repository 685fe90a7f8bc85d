/*
 * Single.create source that runs SaveTourUseCase's save for its captured input on every
 * subscription, so each subscribe repeats the whole save.
 */
package app.tour.upload;

public final class SaveTourCallback implements io.reactivex.SingleOnSubscribe {
    public final SaveTourUseCase useCase;

    public final SaveTourUseCase.SaveTourInput input;

    public SaveTourCallback(SaveTourUseCase useCase, SaveTourUseCase.SaveTourInput input) {
        this.useCase = useCase;
        this.input = input;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        SaveTourUseCase.execute(this.useCase, this.input, emitter);
    }
}
