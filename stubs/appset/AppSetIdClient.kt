// Stand-in for play-services-appset: App Set id client
package appset

class AppSetIdClient
