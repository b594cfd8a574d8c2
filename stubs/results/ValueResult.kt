// Stand-in for GMA next-gen SDK internal: a successful result holding its value
package results

class ValueResult(value: Any)
