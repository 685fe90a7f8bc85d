/*
 * Holds a UserManager and passes each received FetchingToursDetailsModel, with that manager, to
 * UserManager.saveToursFor.
 */
package app.mapsync;

import eu.ixmero.kompass.model.FetchingToursDetailsModel;

public final class TourDetailsConsumer implements K5.f_2 {

        public final UserManager owner;

        public TourDetailsConsumer(UserManager owner) {
            this.owner = owner;
        }

        @Override
        public final void a(Object arg1) {
            UserManager.saveToursFor(owner, (FetchingToursDetailsModel) arg1);
        }
    
}
