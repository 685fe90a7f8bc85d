package storage;

import java.util.List;

import app.repository.UserRepository;
import eu.ixmero.kompass.model.GoVistaModel;
import eu.ixmero.kompass.model.db_models.GoVistaDb;
import eu.ixmero.kompass.model.db_models.UserDb;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

/**
 * The signed-in user's downloads as the tours download keeps them: the guides downloaded, and
 * their tours.
 */
public class UserDataStore {
    private final UserRepository userRepository;

    public UserDataStore(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public UserDb getCurrentUser() {
        return userRepository.getLoggedInUser();
    }

    /** The guide is among the user's downloaded guides (once). */
    public void saveGoVista(GoVistaModel model, UserDb user) {
        if (user == null) {
            return;
        }
        GoVistaDb guide = new GoVistaDb();
        guide.setProductId(model.getProductId());
        guide.setTitle(model.getTitle());
        guide.setPublishNumber(model.getPublishNumber());
        guide.setCoverUrl(model.getCoverUrl());
        guide.setLogoUrl(model.getLogo());
        guide.setMemory(model.getMemory());
        RealmList<GoVistaDb> guides = new RealmList<>();
        if (user.getDownloadedGoVistaGuides() != null) {
            for (GoVistaDb downloaded : user.getDownloadedGoVistaGuides()) {
                if (downloaded.getProductId() == null || !downloaded.getProductId().equals(model.getProductId())) {
                    guides.add(downloaded);
                }
            }
        }
        guides.add(guide);
        user.setDownloadedGoVistaGuides(guides);
        userRepository.insertUser(user).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Stores the guide's tours, each marked as one of its tours. */
    public void saveTours(String publishNumber, List tours) {
        userRepository.addProductIdToItems(publishNumber, tours);
    }
}
