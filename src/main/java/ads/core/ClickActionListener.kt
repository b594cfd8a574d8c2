/*
 * Dialog click listener that carries one of two actions, chosen by which constructor built it. The
 * fields are shared between both actions. The untyped primary, secondary and holder fields are
 * cast back in onClick according to kind, so they must hold the types the matching constructor
 * stores.
 */
package ads.core

import ads_mobile_sdk.bs1
import ads_mobile_sdk.cs1
import ads_mobile_sdk.fq1
import ads_mobile_sdk.tx0
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract
import r3.K_2

// Kind 0 opens the calendar event editor, kind 1 launches the dialog action.
class ClickActionListener : DialogInterface.OnClickListener {
  val kind: Int
  val title: String?
  val location: String?
  val description: String?
  val primary: Any?
  val secondary: Any?
  val holder: Any?

  constructor(
    primary: cs1,
    title: String?,
    location: String?,
    description: String?,
    secondary: Activity,
    holder: tx0,
  ) {
    // Stores the cs1 handler in primary, the Activity in secondary and the tx0 in holder, as
    // onClick casts them.
    this.kind = 1
    this.primary = primary
    this.title = title
    this.location = location
    this.description = description
    this.secondary = secondary
    this.holder = holder
  }

  constructor(
    title: String?,
    location: String?,
    description: String?,
    primary: Long?,
    secondary: Long?,
    holder: fq1,
  ) {
    // Stores the begin and end times in primary and secondary as nullable Long values.
    this.kind = 0
    this.title = title
    this.location = location
    this.description = description
    this.primary = primary
    this.secondary = secondary
    this.holder = holder
  }

  /**
   * The dialog and the clicked button index are ignored, so any button triggers the action.
   */
  override fun onClick(
    dialogInterface: DialogInterface?,
    n: Int,
  ) {
    if (this.kind != 0) {
      val handler: cs1 = this.primary as cs1
      val activity: Activity = this.secondary as Activity
      val webView: tx0 = this.holder as tx0
      // Passes handler.d, null, a bs1 built from the handler, title, web view, location,
      // description and activity, and the value 3 to K_2.i.
      K_2
        .i(
          handler.d,
          null,
          bs1(
            handler,
            this.title,
            webView,
            this.location,
            this.description,
            activity,
            null,
          ),
          3,
        )
    } else {
      val intent: Intent =
        Intent("android.intent.action.EDIT")
          .setData(CalendarContract.Events.CONTENT_URI)
      intent.putExtra("title", this.title)
      intent.putExtra("eventLocation", this.location)
      intent.putExtra("description", this.description)
      // Begin and end times are added only when present, so either may be left out of the intent.
      val beginTime: Long? = this.primary as Long?
      if (beginTime != null) {
        intent.putExtra("beginTime", beginTime)
      }
      val endTime: Long? = this.secondary as Long?
      if (endTime != null) {
        intent.putExtra("endTime", endTime)
      }
      // The intent gets the new-task flag and is handed to holder's c.a rather than started here.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      (this.holder as fq1).c.a(intent)
    }
  }
}
