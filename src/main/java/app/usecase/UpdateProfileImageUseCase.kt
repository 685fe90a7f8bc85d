/*
 * Uploads a new profile image and then syncs the local copy. It builds a multipart part from the
 * pending image's intent, chosen by result code, and uploads it. It then rewrites the stored user
 * from the returned token, downloads the image at the user's imageUrl, and saves it as a local
 * bitmap, finally emitting true. Order matters, because the download reads the imageUrl that the
 * token rewrite set from the picture claim. multipartUtils must be assigned before
 * createObservable is called.
 */
package app.usecase

import android.graphics.BitmapFactory
import app.repository.PublicRepository
import app.repository.UserRepository
import app.util.ImagePartSource
import app.util.JwtUtils
import account.listeners.PendingImage
import com.google.gson.Gson
import eu.ixmero.kompass.model.ChangeUserProfileImageModel
import eu.ixmero.kompass.model.UserTokenModel
import eu.ixmero.kompass.model.db_models.UserDb
import io.reactivex.Single
import java.io.Serializable
import okhttp3.MultipartBody
import okhttp3.ResponseBody

class UpdateProfileImageUseCase(
    private var userRepository: UserRepository,
    private var publicRepository: PublicRepository
) :
    BaseSingleObservablePresenter<Any?, Any?>() {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException when
     * uploadProfileImage runs.
     */
    lateinit var multipartUtils: ImagePartSource

    override fun createObservable(data: Any?): Single<*> {
        return uploadProfileImage(data as UpdateProfileImageParams)
    }

    class UpdateProfileImageParams private constructor(val data: PendingImage) {
        companion object UpdateProfileImageParamsFactory {
            fun create(updateUserProfileData: PendingImage) =
                UpdateProfileImageParams(updateUserProfileData)
        }
    }

    protected fun uploadProfileImage(
        params: UpdateProfileImageParams
    ): Single<*> {
        val resultCode = params.data.resultCode
        val data = params.data.intent

        var imagePartSet: MultipartBody.Part? = null
        // 998 builds the part from a camera bitmap, 999 from a picked image, and 997 from the
        // intent's data URI. Any other code leaves imagePartSet null, and that null is passed to
        // uploadImage.
        when (resultCode) {
            998 -> {
                imagePartSet = multipartUtils.fromCameraBitmap(data)
            }
            999 -> {
                imagePartSet = multipartUtils.fromPickedImage(data)
            }
            997 -> {
                // For 997, a null data URI also leaves imagePartSet null.
                data.data?.let {
                    imagePartSet = multipartUtils.fromUri(it)
                }
            }
        }

        // Each step runs only after the previous one succeeds, and any error skips the rest.
        return userRepository.uploadImage(imagePartSet)
            .flatMap { updateUserFromImageModel(it) }
            .flatMap { fetchImageUrl(it) }
            .flatMap { saveProfileImage(it) }
    }

    fun updateUserFromImageModel(it: ChangeUserProfileImageModel): Single<out Serializable> {
        val userDb = userRepository.getLoggedInUser()
        return if (userDb == null) {
            // Emitted as an error, so the later download and save steps do not run.
            Single.error(IllegalStateException("Logged in user is null"))
        } else {
            saveUserWithTokens(userDb, it.newToken, it.refreshToken)
        }
    }

    // Refreshes the stored user from the claims of the new token.
    private fun saveUserWithTokens(
        userDb: UserDb,
        newToken: String,
        refreshToken: String
    ): Single<out Serializable> {
        val tokenModel = Gson().fromJson(
            JwtUtils.getJwtPayload(newToken),
            UserTokenModel::class.java
        )

        userDb.username = tokenModel.username
        userDb.id = tokenModel.userId
        userDb.imageUrl = tokenModel.picture
        userDb.contactMail = tokenModel.email
        userDb.token = newToken
        userDb.refreshToken = refreshToken
        // A provider already set is kept; a missing one is taken from the token's
        // firebaseInformation, if present.
        if (userDb.signInProvider == null) {
            userDb.signInProvider = tokenModel.firebaseInformation?.signInProvider
        }

        return userRepository.insertUser(userDb)
    }

    /**
     * Ignores its argument and reads the logged-in user again, so the imageUrl used is the one
     * held after insertUser.
     */
    fun fetchImageUrl(it: Serializable): Single<ResponseBody> {
        val userDb = userRepository.getLoggedInUser()
        // firstOrError takes the first emitted body. An Observable that completes empty yields
        // NoSuchElementException.
        return publicRepository.fetchPoiDetails(userDb.imageUrl).firstOrError()
    }

    fun saveProfileImage(it: ResponseBody): Single<Boolean> {
        // use closes the body after decoding, even if decoding or saving throws.
        it.use { body ->
            userRepository.saveProfileImage(
            BitmapFactory.decodeStream(body.byteStream()), "profile_image.jpg")
        }
        // True is emitted only after the synchronous save call above returns.
        return Single.just(true)
    }
}
