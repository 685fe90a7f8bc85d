/*
 * Contract for account, profile, purchase, live service and user tour operations. Its raw Rx
 * return types leave the casting of results to callers.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.Single;
import eu.ixmero.kompass.model.ChangeEmailModel;
import eu.ixmero.kompass.model.ChangePasswordModel;
import eu.ixmero.kompass.model.ChangeUsernameModel;
import eu.ixmero.kompass.model.DeleteAccountModel;
import eu.ixmero.kompass.model.GeneralSendMapToServerBody;
import eu.ixmero.kompass.model.LiveServiceModel;
import eu.ixmero.kompass.model.PurchaseHistories;
import eu.ixmero.kompass.model.ResetPasswordModel;
import eu.ixmero.kompass.model.Tour;
import eu.ixmero.kompass.model.UpdateTourPrivacyModel;
import eu.ixmero.kompass.model.db_models.UnsendPurchase;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Account, profile, purchase and tour operations. requestPasswordReset, uploadAvatar and
 * sendMapToServer return Observable; all others return Single.
 */
public interface UserAccountService {

    Single saveTour(Tour tour, String tourId);

    Single changeUsername(ChangeUsernameModel data);

    Single fetchProfile(String username);

    Single fetchSettings(String username);

    Single logout();

    Single changePassword(ChangePasswordModel data);

    /**
     * Takes the same UpdateTourPrivacyModel body that TourApi.updateTourPrivacy sends.
     */
    Single updateTourPrivacy(String tourId, UpdateTourPrivacyModel data);

    Single changeEmail(ChangeEmailModel data);

    Observable requestPasswordReset(String email, String language);

    Single findProductByIsbn(String code);

    Single fetchSession();

    Single fetchUser(String username);

    Single verifyEmail(String verificationToken);

    Single updateTourTags(String userId, String action, List tags);

    Single resetPassword(ResetPasswordModel data);

    Single deleteAccount(DeleteAccountModel data);

    Single submitPurchases(PurchaseHistories purchaseHistories);

    Single updateLiveService(String liveServiceId, LiveServiceModel data);

    /**
     * optIn is a boxed Boolean, so null is a legal argument here, whereas setEmailOptIn takes a
     * primitive boolean that cannot be null.
     */
    Single setNotifications(String username, Boolean optIn);

    Single fetchTourIds(String username);

    Single fetchPurchases();

    Single fetchFavorites(String username);

    /**
     * Takes a built multipart part and a separate RequestBody, plus the username, a request body
     * string and a file name.
     */
    Observable uploadAvatar(MultipartBody.Part file, RequestBody fileData, String username, String requestBody,
                       String fileName);

    /**
     * Both bounds are boxed Long values, so either may be passed as null.
     */
    Single fetchDownloadStats(Long startTime, Long endTime);

    Observable sendMapToServer(GeneralSendMapToServerBody renameMapModel, String mapId);

    /**
     * Takes a single UnsendPurchase from the db_models package, while submitPurchases takes a
     * PurchaseHistories object.
     */
    Single retryPurchase(UnsendPurchase unsendPurchase);

    Single fetchProductList();

    Single fetchLiveServices();

    /**
     * Like TourLocationService.uploadTourImage, this takes a prebuilt multipart part.
     */
    Single uploadImage(MultipartBody.Part file);

    Single setEmailOptIn(String username, boolean optIn);

    Single sendLiveService(LiveServiceModel model);
}
