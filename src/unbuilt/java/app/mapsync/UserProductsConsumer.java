/*
 * Holds a UserManager and passes each received UserProductsResponse, with that manager, to
 * UserManager.saveUserProductsFor.
 */
package app.mapsync;

import eu.ixmero.kompass.model.UserProductsResponse;

public final class UserProductsConsumer implements K5.f_2 {

    public final UserManager owner;

    public UserProductsConsumer(UserManager owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object arg1) {

        UserManager.saveUserProductsFor(owner, (UserProductsResponse) arg1);
    }

}
