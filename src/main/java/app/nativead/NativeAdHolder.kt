/*
 * Keeps a bu1 instance in a read-only property and does nothing else.
 */
package app.nativead

import ads_mobile_sdk.bu1

class NativeAdHolder(val ad : bu1) {

}
