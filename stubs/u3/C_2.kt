// Stand-in for kotlinx.coroutines flow (minified copy): state store handed to the banner presenter
package u3

interface C_2
