// Stand-in for GMA next-gen SDK internal (minified): logger handle
package C0;

public final class I_2 {
}
