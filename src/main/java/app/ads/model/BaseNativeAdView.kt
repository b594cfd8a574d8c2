package app.ads.model

import ads_mobile_sdk.ew1
import ads_mobile_sdk.go
import ads_mobile_sdk.zt1
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import f.n_2
import java.lang.ref.WeakReference

/**
 * The base class for native ad views. Asset views are registered with
 * [setAdChoicesView], [callToActionView], [headlineView], [iconView] and [starRatingView].
 * An inner container view is always kept as the front-most child.
 */
abstract class BaseNativeAdView : FrameLayout {
    @JvmField
    val container: FrameLayout

    @JvmField
    val nativeAdViewHelper: ew1

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        // The full-size inner container is added first and kept front-most by the overrides below.
        val layout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // This add runs through the addView override while container is still unassigned.
        // bringChildToFront then finds no such child and changes nothing.
        addView(layout)
        container = layout
        nativeAdViewHelper = ew1(this, container)
    }

    /**
     * Same setup as the AttributeSet constructor; the two must stay in step.
     */
    constructor(context: n_2) : super(context) {
        val layout = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        addView(layout)
        container = layout
        nativeAdViewHelper = ew1(this, container)
    }

    /**
     * Every add is followed by bringing the container forward so new children never cover it.
     */
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        super.bringChildToFront(container)
    }

    /**
     * Any child brought forward is then covered again by the container unless it is the container.
     */
    final override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        // The container is left alone when it is the child just brought forward.
        if (container != child) {
            super.bringChildToFront(container)
        }
    }

    fun getNativeAdViewContainer(): ew1 {
        return nativeAdViewHelper
    }

    /**
     * Sets the AdChoices view for the containing native ad.
     */
    fun setAdChoicesView(adChoicesView: AdChoicesView?) {
        // Each asset slot is keyed by a fixed string id and the setter and getter of a slot must
        // use the same id.
        nativeAdViewHelper.a(adChoicesView, "3011")
    }

    /**
     * Returns the AdChoices view for the containing native ad, or null if none is set.
     */
    fun getAdChoicesView(): AdChoicesView? {
        return nativeAdViewHelper.b("3011") as? AdChoicesView
    }

    /**
     * The call to action view for the containing native ad.
     */
    var callToActionView: View?
        get() = nativeAdViewHelper.b("3002")
        set(callToActionView) {
            nativeAdViewHelper.a(callToActionView, "3002")
        }

    /**
     * The headline view for the containing native ad.
     */
    var headlineView: View?
        get() = nativeAdViewHelper.b("3001")
        set(headlineView) {
            nativeAdViewHelper.a(headlineView, "3001")
        }

    /**
     * The icon view for the containing native ad.
     */
    var iconView: View?
        get() = nativeAdViewHelper.b("3003")
        set(iconView) {
            nativeAdViewHelper.a(iconView, "3003")
        }

    /**
     * The star rating view for the containing native ad.
     */
    var starRatingView: View?
        get() = nativeAdViewHelper.b("3009")
        set(starRatingView) {
            nativeAdViewHelper.a(starRatingView, "3009")
        }

    /**
     * Always returns false, so touches are observed and passed on but never taken from children.
     */
    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The whole check holds the helper's lock, so it waits for any other code synchronizing on
        // the helper.
        synchronized(nativeAdViewHelper) {
            // Touch handling is skipped once the helper's d flag is set, and also when no ad or
            // event handler is attached.
            if (!nativeAdViewHelper.d.get()) {
                val ad = nativeAdViewHelper.i ?: return false
                val eventHandler: zt1 = ad.e ?: return false
                // The two flags are read from ad settings; the first defaults off and the second
                // on.
                if (ad.r.a("gads:report_touch_event_on_intercept_touch:enabled", false, go.b_3) as Boolean) {
                    eventHandler.a(nativeAdViewHelper.b, event)
                }
                // i is read again before the second flag, and if it is null, handling ends with
                // false.
                val ad1 = nativeAdViewHelper.i ?: return false
                if (ad1.r.a("gads:native_ad_view:on_intercept_touch_event:enabled", true, go.b_3) as Boolean) {
                    nativeAdViewHelper.i?.s?.a(event)
                    // A non-zero e() makes the handler keep only a weak reference to this view, so
                    // the handler does not keep the view alive.
                    if (eventHandler.e() != 0) {
                        eventHandler.f = WeakReference(this)
                        nativeAdViewHelper.g?.onTouchEvent(event)
                    }
                }
            }
            return false
        }
    }

    /**
     * Calls [FrameLayout.removeAllViews] and then re-adds the container, so the container
     * does not get removed.
     */
    final override fun removeAllViews() {
        super.removeAllViews()
        super.addView(container)
    }

    /**
     * Removing the container is silently ignored so the view always keeps it.
     */
    final override fun removeView(view: View?) {
        if (container == view) {
            return
        }
        super.removeView(view)
    }
}
