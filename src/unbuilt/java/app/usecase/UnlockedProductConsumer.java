/*
 * invoke casts its argument to UnlockedProductResponse and returns UnlockProductUseCase.onResponse
 * for it and the held use case. A value of another type throws ClassCastException.
 */
package app.usecase;

import eu.ixmero.kompass.model.UnlockedProductResponse;

public final class UnlockedProductConsumer implements q6.l_2 {

    public final UnlockProductUseCase useCase;

    public UnlockedProductConsumer(UnlockProductUseCase unlockProductUseCase) {
        this.useCase = unlockProductUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        return UnlockProductUseCase.onResponse(this.useCase, (UnlockedProductResponse) obj);
    }
}
