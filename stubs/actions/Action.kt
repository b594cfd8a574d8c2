// Stand-in for a library callback: an action with no arguments
package actions

interface Action {
    fun perform()
}
