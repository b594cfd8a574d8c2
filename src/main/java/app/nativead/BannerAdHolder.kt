/*
 * Keeps an el instance in a read-only property and does nothing else.
 */
package app.nativead

import ads_mobile_sdk.el

class BannerAdHolder(val ad: el) {

}
