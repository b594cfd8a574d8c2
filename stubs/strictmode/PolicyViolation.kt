// Stand-in for androidx.fragment strictmode Violation
package strictmode

abstract class PolicyViolation(message: String) : RuntimeException(message)
