/*
 * Keeps an x70 instance in a read-only property and does nothing else.
 */
package app.nativead

import ads_mobile_sdk.x70

class X70AdHolder(val ad: x70) {

}
