// Stand-in for Cronet RequestFinishedInfo (what a finished request reports)
package http

interface FinishedRequest
