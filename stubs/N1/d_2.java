// Stand-in for Google Mobile Ads SDK FullScreenContentCallback (minified): a = show failed, b = shown, c = dismissed
package N1;

public interface d_2 {
    void a(p_2 error);

    default void b() {
    }

    void c();
}
