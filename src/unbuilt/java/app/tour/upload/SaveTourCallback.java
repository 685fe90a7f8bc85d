package app.tour.upload;

/**
 * Passes the emitter given at subscription to saveTour, together with the one captured input.
 */
public final class SaveTourCallback implements E5.z_2 {
    public final SaveTourUseCase useCase;

    public final SaveTourUseCase.SaveTourInput input;

    public SaveTourCallback(SaveTourUseCase useCase, SaveTourUseCase.SaveTourInput input) {
        this.useCase = useCase;
        this.input = input;
    }

    @Override
    public final void a(E5.x_2 emitter) {
        SaveTourUseCase.execute(this.useCase, this.input, emitter);
    }
}
