// Stand-in for a Google Mobile Ads SDK internal unit of deferred work (minified)
package work

interface PendingWork : Runnable
