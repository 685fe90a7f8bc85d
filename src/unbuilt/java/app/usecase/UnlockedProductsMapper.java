/*
 * invoke casts its argument to List and returns StartScreenProductsUseCase2.toStartScreenProducts
 * of it.
 */
package app.usecase;

import java.util.List;

public final class UnlockedProductsMapper implements q6.l_2 {
    @Override
    public final Object invoke(Object obj) {
        return StartScreenProductsUseCase2.toStartScreenProducts((List) obj);
    }
}
