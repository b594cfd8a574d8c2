/*
 * Answers whether the running Android release has reached S or V, counting a preview build one SDK
 * level below when its pre-release codename sorts at or above the target.
 */
package R

import O.a_2
import android.os.Build
import java.util.Locale

@JvmField
val baseSdkLevel: Int = run {
  // On SDK 30 or later, 30, 31, 33 and 1000000 go to a_2.b in that order; the field itself is
  // always 0.
  if (Build.VERSION.SDK_INT >= 30) {
    a_2.b(
      30,
    )
  }
  if (Build.VERSION.SDK_INT >= 30) {
    a_2.b(
      31,
    )
  }
  if (Build.VERSION.SDK_INT >= 30) {
    a_2.b(
      33,
    )
  }
  if (Build.VERSION.SDK_INT >= 30) {
    a_2.b(
      1000000,
    )
  }
  0
}

/**
 * Whether [Build.VERSION.CODENAME] is a pre-release codename greater than or equal to the given codename.
 */
fun isCodenameAtLeast(codename: String): Boolean = "REL" != Build.VERSION.CODENAME && Build.VERSION.CODENAME.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0

fun isAtLeastS(): Boolean {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    return true
  }
  // On SDK 30, a preview codename such as "Sv2" counts because "SV2" compares at or above "S";
  // release builds report "REL" and fail.
  return if (Build.VERSION.SDK_INT >= 30) {
    isCodenameAtLeast("S")
  } else {
    false
  }
}

fun isAtLeastV(): Boolean {
  if (Build.VERSION.SDK_INT >= 35) {
    return true
  }
  return if (Build.VERSION.SDK_INT >= 34) {
    isCodenameAtLeast("VanillaIceCream")
  } else {
    false
  }
}
