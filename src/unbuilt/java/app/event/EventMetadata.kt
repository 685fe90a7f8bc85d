package app.event

import f6.D_2

data class EventMetadata @JvmOverloads constructor(
  val sessionId: String,
  val timestamp: Long,
  val additionalCustomKeys: Map<String, String> = D_2.d()
)
