// Stand-in for play-services-appset: the App Set client and its connected service
package appset

class AppSetClient(@JvmField val service: Any)
