// Stand-in for Google Mobile Ads SDK internal (minified): protobuf-lite message builder of le
package ads_mobile_sdk;

public class au0 {
    /** The message being built. */
    public Object b_3;
    public boolean built;

    public au0(le message) {
        this.b_3 = message;
    }

    /** copyOnWrite: a message already handed out by build is copied before the next edit. */
    public void b() {
        if (built) {
            b_3 = new le((le) b_3);
            built = false;
        }
    }

    /** build. */
    public Object a() {
        built = true;
        return b_3;
    }
}
