// Stand-in for GMA next-gen SDK internal: holder of a banner's ad listener
package ads.banner

class AdListenerHolder
