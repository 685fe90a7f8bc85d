/*
 * Stateless l_2 that casts each value to List and returns StartScreenTrailsUseCase.toSingle for
 * it.
 */
package app.usecase;

import java.util.List;

import q6.l_2;

public final class StartScreenTrailsListMapper implements l_2 {
    @Override
    public final Object invoke(Object trails) {
        return StartScreenTrailsUseCase.toSingle((List) trails);
    }
}
