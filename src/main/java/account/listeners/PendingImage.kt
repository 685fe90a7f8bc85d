package account.listeners

import android.content.Intent

/**
 * An image chosen for the profile and not saved yet: the result the camera or the picker handed
 * back, and which of them it came from (998 camera, 999 gallery, 997 photo picker).
 */
class PendingImage(val intent: Intent, val resultCode: Int)
