package eu.ixmero.kompass.model;

import eu.ixmero.kompass.model.db_models.TourPhotoDb;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One tour photo on its way to the server: the stored photo, its file's content and the file part
 * of the upload request.
 */
public class PhotoUploadWrapper {
    private final TourPhotoDb tourPhotoDb;
    private final RequestBody body;
    private final MultipartBody.Part reqFile;

    public PhotoUploadWrapper(TourPhotoDb tourPhotoDb, RequestBody body, MultipartBody.Part reqFile) {
        this.tourPhotoDb = tourPhotoDb;
        this.body = body;
        this.reqFile = reqFile;
    }

    public TourPhotoDb getTourPhotoDb() {
        return tourPhotoDb;
    }

    public RequestBody getBody() {
        return body;
    }

    public MultipartBody.Part getReqFile() {
        return reqFile;
    }
}
