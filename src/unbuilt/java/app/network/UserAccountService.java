package app.network;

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
 * sendMapToServer return E5.n_2; all others return E5.w_2.
 */
public interface UserAccountService {

    E5.w_2 saveTour(Tour tour, String tourId);

    E5.w_2 changeUsername(ChangeUsernameModel data);

    E5.w_2 fetchProfile(String username);

    E5.w_2 fetchSettings(String username);

    E5.w_2 logout();

    E5.w_2 changePassword(ChangePasswordModel data);

    E5.w_2 updateTourPrivacy(String tourId, UpdateTourPrivacyModel data);

    E5.w_2 changeEmail(ChangeEmailModel data);

    E5.n_2 requestPasswordReset(String email, String language);

    E5.w_2 deleteTourById(String tourId);

    E5.w_2 fetchSession();

    E5.w_2 fetchUser(String username);

    E5.w_2 verifyEmail(String verificationToken);

    E5.w_2 updateTourTags(String userId, String action, List tags);

    E5.w_2 resetPassword(ResetPasswordModel data);

    E5.w_2 deleteAccount(DeleteAccountModel data);

    E5.w_2 submitPurchases(PurchaseHistories purchaseHistories);

    E5.w_2 updateLiveService(String liveServiceId, LiveServiceModel data);

    /**
     * optIn is a boxed Boolean here but a primitive in setEmailOptIn, so only this method can
     * receive null.
     */
    E5.w_2 setNotifications(String username, Boolean optIn);

    E5.w_2 fetchTourIds(String username);

    E5.w_2 fetchPurchases();

    E5.w_2 fetchFavorites(String username);

    /**
     * The file arrives both as a multipart part and as a request body, with the name strings
     * passed separately.
     */
    E5.n_2 uploadAvatar(MultipartBody.Part file, RequestBody fileData, String username, String requestBody,
                       String fileName);

    /**
     * Both bounds are boxed and may be null.
     */
    E5.w_2 fetchDownloadStats(Long startTime, Long endTime);

    E5.n_2 sendMapToServer(GeneralSendMapToServerBody renameMapModel, String mapId);

    E5.w_2 retryPurchase(UnsendPurchase unsendPurchase);

    E5.w_2 fetchAccount();

    E5.w_2 fetchLiveServices();

    E5.w_2 uploadImage(MultipartBody.Part file);

    E5.w_2 setEmailOptIn(String username, boolean optIn);

    E5.w_2 sendLiveService(LiveServiceModel model);
}
