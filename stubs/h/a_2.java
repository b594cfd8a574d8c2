// Stand-in for androidx.activity.result.ActivityResult
package h;

public final class a_2 {
    /**
     * There is no data Intent, unlike ActivityResult.
     */
    public final int a;

    public a_2(int resultCode) {
        this.a = resultCode;
    }
}
