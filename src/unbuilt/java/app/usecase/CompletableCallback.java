/*
 * Holds a SaveUserUseCase and its Params. When a is called with an emitter, it forwards all three
 * to SaveUserUseCase.subscribe.
 */
package app.usecase;

public final class CompletableCallback implements E5.z_2 {

    public final SaveUserUseCase useCase;
    public final SaveUserUseCase.Params params;

    public CompletableCallback(SaveUserUseCase saveUserUseCase, SaveUserUseCase.Params params) {
        this.useCase = saveUserUseCase;
        this.params = params;
    }

    @Override
    public final void a(E5.x_2 emitter) {
        SaveUserUseCase.subscribe(this.useCase, this.params, emitter);
    }
}
