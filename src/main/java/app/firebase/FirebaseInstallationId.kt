package app.firebase

/** Class that represents a Firebase Installation ID and its token */
internal data class FirebaseInstallationId(
  /** Unique identifier for an Installation */
  val fid: String?,

  /** The auth token for the Installation */
  val authToken: String?
)
