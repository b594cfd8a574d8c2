// Stand-in for androidx.appcompat: MenuPresenter.Callback
package menu

interface MenuCallback {
    fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean)
    fun onOpenSubMenu(menu: MenuModel): Boolean
}
