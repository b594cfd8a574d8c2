// Stand-in for GMA next-gen SDK internal: provider of the initialization task
package ads.core

interface ServiceProvider
