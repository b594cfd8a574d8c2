// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified Z0.c_2): optional argument of sb's step
package Z0

class c_2
