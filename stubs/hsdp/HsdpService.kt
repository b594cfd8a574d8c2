// Stand-in for Play HSDP: IHsdpService
package hsdp

interface HsdpService
