/*
 * Stateless: casts its argument to List and returns StartScreenNewsUseCase.loadNews.
 */
package app.usecase;

import java.util.List;

public final class ListMapper implements q6.l_2 {
    @Override
    public final Object invoke(Object obj) {
        return StartScreenNewsUseCase.loadNews((List) obj);
    }
}
