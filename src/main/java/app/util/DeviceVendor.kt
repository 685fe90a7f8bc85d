/*
 * Reports whether a vendor power-save mode is on by reading a system setting, only on HUAWEI or
 * XIAOMI devices, and comparing its value to that vendor's code.
 */
package app.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.Locale

private val powerSaveSettingKeys = arrayOf(
    "SmartModeStatus",
    "POWER_SAVE_MODE_OPEN"
)
private val vendorCodes = mapOf(
    "HUAWEI" to 4,
    "XIAOMI" to 1
)
fun isHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", true)
fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("XIAOMI", true)

fun isPowerSaveModeOn(context: Context): kotlin.Boolean {
    if (Build.MANUFACTURER
        .uppercase(Locale.ROOT) !in vendorCodes.keys) return false
    for (key in powerSaveSettingKeys) {
        val ret = Settings.System.getInt(context.contentResolver, key, -1)
        // -1 marks a missing key, so the first key that exists decides the result.
        if (ret != -1) {
            return vendorCodes[Build.MANUFACTURER.uppercase(Locale.ROOT)].let { it == ret }
        }
    }
    return false
}
