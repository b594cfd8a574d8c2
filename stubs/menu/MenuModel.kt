// Stand-in for androidx.appcompat: MenuBuilder
package menu

class MenuModel
