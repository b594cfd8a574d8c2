// Stand-in for Cronet API org.chromium.net.UrlResponseInfo
package org.chromium.net

abstract class UrlResponseInfo
