/*
 * Holds a UserManager and passes each received UnlockedProductResponse, with that manager, to
 * UserManager.saveUnlockedProductFor.
 */
package app.mapsync;

import eu.ixmero.kompass.model.UnlockedProductResponse;

public final class TagsUnlockedProductConsumer implements K5.f_2 {

    public final UserManager owner;

    public TagsUnlockedProductConsumer(UserManager owner) {
        this.owner = owner;
    }
    
    @Override
    public final void a(Object arg1) {
        UserManager.saveUnlockedProductFor(owner, (UnlockedProductResponse) arg1);
    }

}
